/*
 * Applies an ordered list of Perl5 regex substitution rules, using Jakarta ORO, to SQL text.
 * CorrectSQL appends ENDFLAG so that rules can match the end of the statement. It then runs each
 * rule as a replace-all in the order the rules were added and cuts the text at the last ENDFLAG.
 */
package com.bramefen.query.enginer;

import java.util.ArrayList;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternCompiler;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;
import org.apache.oro.text.regex.Perl5Substitution;
import org.apache.oro.text.regex.Util;

public class SQLCorrector {

    private class Rule {
      String findStr;
      String replaceStr;
      public Rule(String findStr,String replaceStr){
        this.findStr = findStr;
        this.replaceStr = replaceStr;
      }
    }

    /**
     * End-of-statement marker; QrySQL embeds it in its rule patterns to match the end of the text.
     */
    public static String ENDFLAG = ";\n";
    private ArrayList rules;

    public SQLCorrector() {
        rules = new ArrayList();
    }
    public SQLCorrector(ArrayList Rules) {
        rules = Rules;
    }
    public void AddRule(String FindStr,String replaceStr){
        rules.add(new Rule(FindStr,replaceStr));
    }
    public void Clear(){
      rules.clear();
    }
    public void setRules(ArrayList Rules) {
        rules = Rules;
    }
    public String CorrectSQL(String strSQL) {
        if (strSQL == null) return null;
        PatternCompiler compiler;
        PatternMatcher matcher;
        Pattern pattern;
        // The marker makes the end of the text matchable as ordinary characters; it is removed
        // again below.
        strSQL = (strSQL + ENDFLAG);
        try {
            compiler = new Perl5Compiler();
            matcher = new Perl5Matcher();

            String result = strSQL;
            for (int i = 0; i < rules.size(); i++) {
              // Each pattern is recompiled on every call and applied to the output of the previous
              // rule, so rule order changes the result.
              pattern = compiler.compile(((Rule) rules.get(i)).findStr);
              result = Util.substitute(matcher,pattern, new Perl5Substitution(((Rule) rules.get(i)).replaceStr), result, Util.SUBSTITUTE_ALL);
              System.out.println(i + ":" + result);
            }
            // Depends on the marker surviving every rule; if it is gone, index is -1 and substring
            // throws.
            int index = result.lastIndexOf(ENDFLAG);
            String s = result.substring(0,index);
            return s;
        }
        catch (MalformedPatternException e) {
            e.printStackTrace();
            // A single malformed rule makes the whole correction return null.
            return null;
        }
    }
}
