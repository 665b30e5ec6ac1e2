/*
 * Masks a string, keeping only its last character.
 */
package com.common.module.util.util;

public class DesensitizationUtils {

    /**
     * 对字符串进行脱敏操作
     */
    public static String Desensitization(String str){
        if (1==str.length()){
            return str;
        }
        String plus="*";
        // This loop adds length-2 stars on top of the first, giving length-1 in total: abcd
        // becomes ***d.
        for (int i = 1; i < str.length()-1; i++) {
            plus+="*";
        }
        plus+=str.substring(str.length()-1);
        return plus;

    }


}
