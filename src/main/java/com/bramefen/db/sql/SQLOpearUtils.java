/*
 * Translates comparison operators between their plain form and a bracket form, and names operators
 * with Chinese labels. Both tables store pairs at even and odd positions.
 */
package com.bramefen.db.sql;

public class SQLOpearUtils
{
    private static String[] XMLLIST =
    { ">", "]", "<", "[", ">=", "]=", "<=", "[=", "<>", "[]" };
    private static String[] GBLIST =
    { "=", "等于", ">", "大于", "<", "小于", ">=", "大于等于", "<=", "小于等于", "<>", "不等于", "*=", "左包含", "=*", "右包含", "~=", "包含" };

    public static String[] getGBList()
    {
        return GBLIST;
    }
    public static String toXML(String opear)
    {

        opear = opear.trim();
        for (int i = 0; i < XMLLIST.length; i += 2)
        {
            if (XMLLIST[i].equals(opear))
                return XMLLIST[i + 1];
        }

        // An unknown operator comes back trimmed but otherwise unchanged; "=" has no bracket form
        // and so passes through.
        return opear;
    }

    public static String toOpear(String xml)
    {
        xml = xml.trim();
        for (int i = 0; i < XMLLIST.length; i += 2)
        {
            if (XMLLIST[i + 1].equals(xml))
                return XMLLIST[i];
        }

        return xml;
    }

    public static String toGBK(String opear)
    {
        for (int i = 0; i < GBLIST.length; i += 2)
        {
            if (GBLIST[i].equals(opear))
                return GBLIST[i + 1];
        }

        // An unknown or null operator gets the label for "=".
        return "等于";
    }
}
