/*
 * Reads a ChaXYM data dictionary from an XML file or stream, using Apache Digester with a rules
 * file loaded from the classpath. The file variant opens the path, hands the stream to the stream
 * variant and closes it afterwards. The stream variant builds a Digester from the rules, parses
 * the input into a ChaXYMWrap and returns the ChaXYM that wrapper assembles. Any failure while
 * building the Digester or parsing surfaces as an IOException.
 */
package com.bramefen.chax.xml.read;

import com.bramefen.chax.chaxy.ChaXYM;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>XML配置文件的读取类，现通过Apache Digestor构架进行构建。<br></br>
 * 主要形式如下：</p>
 * <pre><blockquote>
 * ChaXYM chaxym = BaseXmlRead.read("调入文件路径及文件名");
 * </blockquote></pre>
 * 或者是输入流
 * <pre><blockquote>
 * ChaXYM chaxym = BaseXmlRead.read("调入的数据流");<br></br>
 * </blockquote></pre>
 */
public class BaseXmlRead {

    /*建立日志记录对象*/
    private static Log log = LogFactory.getLog(BaseXmlRead.class);
    /**
     * 数据字典ChaXYM的XML配置文件的读取方法，<br></br>
     * 该方法被调用后会去连接文件系统以进行文件的读取。
     * @param   file 文件路径，这里需要绝对路径
     * @return 数据字典的封装对象，一般为com.shod.chax.chaxy.ChaXYM
     * @exception IOException: 文件读取不正确时抛出异常。
     */
    public static ChaXYM read(String file) throws IOException {
        log.debug("file = " + file);
        InputStream in = new FileInputStream(file);
        if (in == null) {
            throw new IOException("read file for " + file + " is missing");
        }

        // The stream is closed in finally, so it is released whether parsing succeeds or throws;
        // the stream overload never closes the stream it is given.
        try {
            return read(in);
        } finally {
            in.close();
        }
    }

    /**
     * 数据字典ChaXYM的XML配置文件的读取方法，<br></br>
     * 该方法从输入的数据流中读取配置。
     * @param   is 输入的数据流，包含数据字典文件的配置
     * @return 数据字典的封装对象，一般为com.shod.chax.chaxy.ChaXYM
     * @exception IOException：数据流读取不正确时抛出异常。
     */
    public static ChaXYM read(InputStream is) throws IOException {
        /*取得装载此类的装载器实例*/
        ClassLoader loader = BaseXmlRead.class.getClassLoader();
        /*规则文件的URL*/
        URL rulesURL = null;
        /*以Reolurce的方式装载URL*/
        rulesURL = loader.getResource("com/bramefen/chax/xml/read/chaxym-rules.xml");
        log.debug("rulesURL = " + rulesURL);
        // The rules are looked up from the class loader root, not relative to this package, and a
        // missing resource stops the call before any parsing starts.
        if (rulesURL == null) {
            throw new IOException(
                    "Rules configuration file for ChaXYM is missing");
        }

        try {
            /*
             * 调用Digest的构造器对URL的配置规则文件进行读取，<br></br>
             * 建立对应的Digester。
             */
            Digester digester = DigesterLoader.createDigester(rulesURL);
            /*不解析外部实体*/
            digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
            // Both switches keep the parser from resolving external general and parameter entities
            // that the input refers to.
            digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            /*解析输入流中包含的用规则所描述的数据*/
            ChaXYMWrap wrap = (ChaXYMWrap) digester.parse(is);
            /*形成目标对象*/
            return wrap.getChaXYM();
        } catch (Exception e) {
            // Every failure here, including a parsed root object that is not a ChaXYMWrap, is
            // logged with its cause and rethrown as an IOException carrying only the message key.
            log.error("errors.chaxym.load", e);
            throw new IOException("errors.chaxym.load");
        }
    }
}
