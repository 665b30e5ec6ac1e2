package com.common.module.util.util;

import java.util.regex.Pattern;

/**
 * matches() must cover the whole input, so unanchored patterns still reject extra characters. Null
 * input throws NullPointerException.
 */
public class AppValidationUtils
{
	// 二维码
	private static final Pattern qrcode_pattern = Pattern.compile("%[a-zA-Z0-9]{8}%");
	// 电子邮件
	private static final Pattern email_pattern = Pattern.compile("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$");
	// 手机号码
	private static final Pattern phone_pattern = Pattern.compile("^1[0-9]{10}$");
	// 密码必须由8至15个字符组成，必须包含数字和字母
	private static final Pattern password_pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,15}$");
	// 银行卡号格式
	private static final Pattern bankNo_pattern = Pattern.compile("^[0-9]{16,19}$");
	// 非零正整数
	private static final Pattern notZero_pattern = Pattern.compile("^\\+?[1-9][0-9]*$");
	//数字
    private static final Pattern number_pattern = Pattern.compile("^[0-9]*$");
	//大写字母
	private static final Pattern upChar_pattern = Pattern.compile("^[A-Z]+$");
	//小写字母
	private static final Pattern lowChar_pattern = Pattern.compile("^[a-z]+$");
	//英文字母
	private static final Pattern letter_pattern = Pattern.compile("^[A-Za-z]+$");
	//中文
	private static final Pattern chinese_pattern = Pattern.compile("^[\u4e00-\u9fa5]{1,}$");
	// SSID
	private static final Pattern wifi_pattern = Pattern.compile("(#)\\w{17}");
	// 以#开头蓝牙标识符
	private static final Pattern bluetooth_pattern = Pattern.compile("(#)[0-9a-fA-F]{17}");

	/**
	 * The empty string fails because at least one hex digit is required.
	 */
	private static final Pattern hexa_pattern = Pattern.compile("[A-Fa-f0-9]+");
    //身份证验证
    private static final Pattern idCar_pattern = Pattern.compile("(^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$)|" +
            "(^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])((\\d{4})" +
            "|\\d{3}[Xx])$)");
    //护照验证
    private static final Pattern passport_patter = Pattern.compile("^(P\\d{7}|G\\d{7,8}|TH\\d{7,8}|S\\d{7,8}|A\\d{7,8}|L\\d{7,8}|\\d{9}|D\\d+|1[4,5]\\d{7})$");

    //香港 护照 或 澳门护照
    private static final Pattern HongKongMacauPass_patter= Pattern.compile("^[a-zA-Z0-9]{5,21}$");
    //小数点后面一位 float.
    private static final Pattern ISFLOAT_patter = Pattern.compile("^\\d+\\.?\\d{0,1}$");

    //测试 日期是否正确 日期格式：yyyyMMdd
    public static boolean isRealDate(String str,int yearLength) {
        boolean result=false;
        // The input is yearLength year digits followed by two month and two day digits; yearLength
        // 4 means 8 characters.
        int tempYearLength=yearLength+4;
        if (str == null || str.length() != tempYearLength){

            return false;
        }else if(!str.matches("[0-9]+")){

            return false;
        }
        // The digits-only check keeps parseInt from failing on signs, but more than 10 year digits
        // can still throw NumberFormatException.
        int year = Integer.parseInt(str.substring(0, yearLength));
        int month = Integer.parseInt(str.substring(yearLength, yearLength+2));
        int day = Integer.parseInt(str.substring(yearLength+2, tempYearLength));
        if (year <= 0){

            return false;
        }
        // A month outside 1 to 12 leaves result false.
        if (month > 0 && month <= 12) {
            if (day <= 0 || day > 31) {
                return false;
            }
            switch (month) {
                case 4:
                case 6:
                case 9:
                case 11:
                    if (day <= 30) {
                        result = true;
                    }
                    break;
                case 2:
                    // Gregorian leap rule: 2000 is a leap year, 1900 is not.
                    if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                        if (day <= 29) {
                            result = true;
                        }
                    } else {
                        if (day <= 28) {
                            result = true;
                        }
                    }
                    break;
                // The remaining months allow 31 days, already bounded by the check above.
                default:
                    result = true;
                    break;
            }
        }
        return result;
    }

	/***
	 * 验证wifi SSID 的正则表达式
	 *
	 * @param Value
	 * @return
	 */
	public static final boolean isWifiSSID(String Value){
		// '#' followed by exactly 17 word characters (letters, digits or underscore).
		return wifi_pattern.matcher(Value).matches();
	}

	/***
	 * 验证蓝牙 是否符合 正则表达式
	 *
	 * @param Value
	 * @return
	 */
	public static final boolean isBluetooth(String Value){
		// '#' followed by exactly 17 hex digits.
		return bluetooth_pattern.matcher(Value).matches();
	}

	/***
	 * 验证二维码 是否符合 正则表达式
	 *
	 * @param Value
	 * @return
	 */
	public static boolean isQRCode(String Value)
	{
		return qrcode_pattern.matcher(Value).matches();
	}

	/***
	 * 验证邮箱 是否符合 正则表达式
	 *
	 * @param Value
	 * @return
	 */
	public static boolean isEmail(String Value)
	{
		return email_pattern.matcher(Value).matches();
	}

	/***
	 * 验证手机号 是否符合 正则表达式
	 *
	 * @param Value
	 * @return
	 */
	public static boolean isPhone(String Value)
	{
		// 11 digits, the first being 1.
		return phone_pattern.matcher(Value).matches();
	}

	/***
	 * 判断是否只含有16进制字符
	 *
	 * @param Value
	 * @return
	 */
	public static boolean isHexa(String Value)
	{
		return hexa_pattern.matcher(Value).matches();
	}

	/***
	 * 验证密码 是否 符合 正则表达式
	 *
	 * @param Value
	 * @return
	 */
	public static boolean isPassword(String Value)
	{
		// 8 to 15 ASCII letters or digits, neither all digits nor all letters; any other character
		// fails.
		return password_pattern.matcher(Value).matches();
	}

	/**
	 * 判断字符串是否为空或只含空白字符
	 *
	 * @param str
	 * @return
	 */
	public static boolean isEmpty(String str)
	{
		// Only space, tab, CR and LF count as blank; any other character makes the string
		// non-empty.
		if (str != null && !"".equals(str) && str.length() != 0) {
            for(int i = 0; i < str.length(); ++i) {
                char strChar = str.charAt(i);
                if ((strChar != ' ') && strChar != '\t' && strChar != '\r' && strChar != '\n') {
                    return false;
                }
            }
		} else
		{
			return true;
		}
		return true;
	}

	/**
	 * 验证当前字符串是否不为空
	 *
	 * @param str
	 * @return
	 */
	public static boolean isNotEmpty(String str) {
		// trim() strips every char up to U+0020, so "\f" is reported false by both isEmpty and
		// isNotEmpty.
		return str != null && !"".equals(str.trim()) ? true : false;
	}

	/***
	 * 非零正整数，金额格式
	 *
	 * @param Value
	 * @return
	 */
	public static boolean isNotZero(String Value)
	{
		// An optional leading '+' is allowed but leading zeros are not: "+12" passes, "0" and
		// "012" fail.
		return notZero_pattern.matcher(Value).matches();
	}

    /***
     * 判断是否是数字
     * @param Value
     * @return
     */
	public static boolean isNumber(String Value){
        // The star quantifier also accepts the empty string.
        return number_pattern.matcher(Value).matches();
    }

	/***
	 * 判断字符串 是否全是 大写字母
	 * @param Value
	 * @return
	 */
	public static boolean isUpChar(String Value){
		return upChar_pattern.matcher(Value).matches();
	}

    /***
     * 判断字符串 是否全是 小写字母
     * @param Value
     * @return
     */
    public static boolean isLowChar(String Value){
        return lowChar_pattern.matcher(Value).matches();
    }


	/***
	 * 判断字符串 是否全是 英文字母（大小写均可）
	 * @param Value
	 * @return
	 */
	public static boolean isLetter(String Value){
		return letter_pattern.matcher(Value).matches();
	}

	/***
	 * 判断是否为中文，仅适合中国汉字，不包括日韩文。
	 *
	 * @param Value
	 * @return
	 */
	public static boolean isChinese(String Value)
	{
		return chinese_pattern.matcher(Value).matches();
	}

	/***
	 * 验证银行卡格式是否正确
	 *
	 * @param Value
	 * @return 符合验证规则，返回true
	 */
	public static boolean isBankNo(String Value)
	{
		// 去掉 空格
		String temp = Value.replaceAll(" ", "");
		// Exactly 12 digits pass; otherwise 16 to 19 digits are
		// required.
		if (12 == temp.length() && number_pattern.matcher(temp).matches())
		{
			return true;
		}
		
		return bankNo_pattern.matcher(temp).matches();
	}

    /**
     * 验证身份证格式是否正确
     * @param Value
     * @return true 正确
     */
    public static boolean isIdCar(String Value){
        // Two accepted forms: 15 digits, or 18 characters whose last may be X or x.
        return idCar_pattern.matcher(Value).matches();
    }


    /**
     * 验证护照是否正确
     * @param Value
     * @return true 正确
     */
    public static boolean isPassport(String Value){
        return passport_patter.matcher(Value).matches();
    }


    /**
     * 验证 香港 护照 或 澳门护照是否正确
     * @param Value
     * @return true 正确
     */
    public static boolean isHongKongMacauPass(String Value){
        // Only the length (5 to 21) and ASCII letters or digits are checked.
        return HongKongMacauPass_patter.matcher(Value).matches();
    }
    /**
     * 验证是否为最多带一位小数的数字
     * @param Value
     * @return true 正确
     */
    public static boolean isFloat(String Value){
        // At most one decimal digit: "3", "3." and "3.5" pass, while "3.55" and ".5" fail.
        return ISFLOAT_patter.matcher(Value).matches();
    }
}
