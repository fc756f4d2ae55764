package com.brivatix.chengxin.common.service;

/**
 * Formatting parameters
 */
class FormatParas {
    /**
     * is this a format specifier
     */
    boolean specfound;
    /**
     * length of field
     */
    int fieldlen;
    /**
     * decimals for edit
     */
    int decimals;
    /**
     * align to the left, default is right
     */
    boolean alignleft;
    /**
     * fill with zeros at front, else fill with spaces
     */
    boolean padzero;
    /**
     * add a plus sign where needed
     */
    boolean plussign;
    /**
     * treat as long number
     */
    boolean aslong;
    /**
     * base for conversion (b,o,d,x,X)
     */
    char basetype;
    /**
     * conversion char, e.g. s,d,b,o,x,X
     */
    char convchar;
    /**
     * prefix for outputstring
     */
    StringBuffer prefix;
    /**
     * suffix for outputstring
     */
    StringBuffer suffix;

    /**
     * initializes parameters
     */
    public FormatParas() {
        specfound = false;
        // A value of -1 marks the field length as not given. Decimals use the same convention on
        // the next line.
        fieldlen = -1;
        decimals = -1;
        alignleft = false;
        padzero = false;
        plussign = false;
        aslong = false;
        // A space means no conversion character has been parsed yet. basetype is left at the char
        // default '\0'.
        convchar = ' ';
        prefix = new StringBuffer("");
        suffix = new StringBuffer("");
    }

    /**
     * returns the formatting parameters as text.
     */
    public String toString() {
        // The output has one line per field, in declaration order, except basetype, which is not
        // listed.
        String ret = "";
        ret = ret + "specfound........: " + specfound + "\n";
        ret = ret + "fieldlen.........: " + fieldlen + "\n";
        ret = ret + "decimals.........: " + decimals + "\n";
        ret = ret + "alignleft........: " + alignleft + "\n";
        ret = ret + "padzero..........: " + padzero + "\n";
        ret = ret + "plussign.........: " + plussign + "\n";
        ret = ret + "aslong...........: " + aslong + "\n";
        ret = ret + "convchar.........: " + convchar + "\n";
        ret = ret + "prefix...........: " + prefix + "\n";
        ret = ret + "suffix...........: " + suffix + "\n";
        return ret;
    }

    /**
     * 特殊文字チェック.<br>
     *
     * @param  sValue  チェック対象文字列.
     * @return true  --> 特殊文字あり.
     * @return false --> 特殊文字無し.
     */
    public static boolean chkSpecialCharacter(String sValue) {
        return false;
    }

    /**
     * 文字列の半角→全角への変換.<br>
     * @param  sValue  変換対象文字列.
     * @return String  変換処理の戻り値(変換後の文字列).
     */
    public static String hankaku2Zenkaku(String sValue) {
        return sValue;
    }

    /**
     * 文字列の全角→半角への変換.<br>
     * @param  sValue  変換対象文字列.
     * @return String  変換処理の戻り値(変換後の文字列).
     */
    public static String zenkaku2Hankaku(String sValue) {
        return sValue;
    }


    /**
     * 空文字を 0 に変換.<br>
     * @param  sValue  変換対象文字列.
     * @return String  変換処理の戻り値(変換後の文字列).
     */
    public static String stringToNumber(String sValue) {
        String sRet = "";

        // Only null and "" become "0". Whitespace is not trimmed, so " " and non-numeric text are
        // returned as is.
        if(sValue == null || sValue.equals("")){
        	sRet = "0";
        }else{
        	sRet = sValue;
        }

        return sRet;
    }
}
