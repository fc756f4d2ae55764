/*
 * Renders one condition as SQL text: the field's database column name followed by an operator
 * template in which the value takes the place of ?. The dialect in DBSQLDif supplies the quote
 * character (ziff), the concatenation symbol (lianzf) and the like wildcard (pipf).
 */
package com.bramefen.db.sql;

import com.bramefen.util.StrUtils;

public class SQLCndMaker
{
    
    public SQLCndMaker(DBSQLDif sqldif)
    {
        this.sqldif = sqldif;
    }
    public String getSQLCnd(ZiDImp zid, String opear, String value)
    {

        String sqlopear = formatOpear(opear, zid.getZiDLX());
        String sqlval = formatValue(value, zid.getHanS(), zid.getShuJLX());
        // For like, the quoted value is spliced into the pattern by concatenation. Example: with
        // ', || and %, operator "*=" and value abc give " like ''||'abc'||'%'".
        if (sqlopear.indexOf("like") != -1)
        {
            String ziff = sqldif.getZiFF();
            String lianzf = sqldif.getLianZF();
            sqlval = new StringBuffer(String.valueOf(ziff)).append(lianzf).append(sqlval).append(lianzf).append(ziff).toString();
        }
        
        return new StringBuffer(String.valueOf(zid.getZiDMC())).append(StrUtils.replaceStr(sqlopear, "?", sqlval)).toString();

    }

    private String formatValue(String value, String hans, int shujlx)
    {
        String hansz = value;
        // The value stays unquoted only when shujlx is 1 and BigDecimal can parse it; everything
        // else is quoted. A non-empty hans is a template whose ? receives the formatted value.
        if (shujlx != 1 || !isNumber(hansz))
            hansz = quote(hansz);

        return hans == null || hans.length() == 0 ? hansz : StrUtils.replaceStr(hans, "?", hansz);
    }

    private String quote(String value)
    {
        String ziff = String.valueOf(sqldif.getZiFF());
        // The quote character is doubled inside the value, so with ziff ' the value O'Brien
        // becomes 'O''Brien'.
        String escaped = ziff.length() == 0 ? value : StrUtils.replaceStr(value, ziff, ziff + ziff);
        return new StringBuffer(ziff).append(escaped).append(ziff).toString();
    }

    private static boolean isNumber(String value)
    {
        try
        {
            new java.math.BigDecimal(value.trim());
            return true;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    private static boolean isComparison(String op)
    {
        for (int i = 0; i < COMPARISONS.length; i++)
        {
            if (COMPARISONS[i].equals(op))
                return true;
        }
        return false;
    }

    private static final String[] COMPARISONS = { "=", ">", "<", ">=", "<=", "<>" };

    private String formatOpear(String opear, int zidlx)
    {
        String ziff = sqldif.getZiFF();
        String pipf = sqldif.getPiPF();
        StringBuffer result = new StringBuffer(0);
        if ("*=".equals(opear))
            result.append(" like ").append(ziff).append("?").append(pipf).append(ziff);
        else if ("=*".equals(opear))
            result.append(" like ").append(ziff).append(pipf).append("?").append(ziff);
        else if ("~=".equals(opear))
            result.append(" like ").append(ziff).append(pipf).append("?").append(pipf).append(ziff);
        else
        {
            // Other codes first pass through SQLOpearUtils.toOpear, so "[=" becomes "<=". Only the
            // six listed comparisons are accepted; anything else throws.
            String op = SQLOpearUtils.toOpear(opear);
            if (!isComparison(op))
                throw new IllegalArgumentException("Unsupported operator: " + opear);
            result.append(" ").append(op).append(" ?");
        }

        return result.toString();
    }

    private DBSQLDif sqldif;
}
