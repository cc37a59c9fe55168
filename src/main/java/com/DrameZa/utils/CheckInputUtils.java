/*
 * Static validators that return false rather than throwing on null or badly shaped text. The bank
 * card and ID checks first match the shape with a regex, then verify a check digit computed from
 * the other digits.
 */
package com.DrameZa.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/** 输入校验：手机号、银行卡号、中文、身份证号、数字 */
public class CheckInputUtils {

    /** 11 位手机号：1 开头，第二位 3-9 */
    public static boolean checkPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** 银行卡号：15-19 位数字，末位是 Luhn 校验位 */
    public static boolean checkBankCard(String cardId) {
        if (cardId == null || !cardId.matches("\\d{15,19}")) return false;
        int sum = 0;
        // j counts positions from the right, so every second digit (j odd) is doubled, and 9 is
        // subtracted when the result is over 9: 7 gives 14, then 5.
        for (int i = cardId.length() - 1, j = 0; i >= 0; i--, j++) {
            int k = cardId.charAt(i) - '0';
            if (j % 2 == 1) k = k * 2 > 9 ? k * 2 - 9 : k * 2;
            sum += k;
        }
        return sum % 10 == 0;
    }

    /** 全是汉字 */
    public static boolean isChinese(String str) {
        return str != null && str.matches("[\\u4e00-\\u9fa5]+");
    }

    /** 全是数字（空串也算） */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("[0-9]*");
    }

    /** 15 位或 18 位身份证号：地区码、出生日期、18 位的校验码；日期不对时返回 false */
    public static boolean IDCardValidate(String idCard) throws ParseException {
        if (idCard == null) return false;
        idCard = idCard.toUpperCase();
        String birth;
        // A 15-digit number holds a two-digit year at positions 6-11, read as 19xx; the 18-digit
        // form holds the full yyyyMMdd at positions 6-13.
        if (idCard.matches("\\d{15}")) birth = "19" + idCard.substring(6, 12);
        else if (idCard.matches("\\d{17}[0-9X]")) birth = idCard.substring(6, 14);
        else return false;
        int area = Integer.parseInt(idCard.substring(0, 2));
        if (area < 11 || area > 82) return false;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing makes an impossible date such as 19990230 return null instead of rolling
        // over into March.
        format.setLenient(false);
        Date date = format.parse(birth, new ParsePosition(0));
        if (date == null || date.after(new Date()) || birth.compareTo("19000101") < 0) return false;
        if (idCard.length() == 15) return true;
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // The 17 leading digits are weighted and summed, and the sum mod 11 indexes "10X98765432":
        // a remainder of 2 requires a final X.
        for (int i = 0; i < 17; i++) sum += (idCard.charAt(i) - '0') * weight[i];
        return "10X98765432".charAt(sum % 11) == idCard.charAt(17);
    }
}
