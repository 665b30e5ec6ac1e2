/*
 * Reformats a card number into groups of four characters separated by single spaces.
 */
package com.common.module.util.util;

import android.text.TextUtils;

/**
 * 插入空格
 */

public class AddSpaceUtils {

    /**
     *  银行卡的格式 添加空格 4个一组
     */
    public static String addSpaceByCredit(String bankCard){
        if(TextUtils.isEmpty(bankCard)){
            return "";
        }
        //先将空格去掉
        String subBankCard = bankCard.replaceAll(" ","");
        // Input made only of spaces is empty at this point, so it also returns an empty string.
        if(TextUtils.isEmpty(subBankCard)){
            return  "";
        }

        StringBuilder sb = new StringBuilder();
        for(int i = 1 ; i <= subBankCard.length(); i++){
            // Example: 1234567890 gives 1234 5678 90. With 8 characters the i != length check
            // stops a trailing space, giving 1234 5678.
            if(i % 4 == 0 && i != subBankCard.length()){
                sb.append(subBankCard.charAt(i-1)+" ");
            }else{
                sb.append(subBankCard.charAt(i-1));
            }

        }
        return sb.toString();
    }


}
