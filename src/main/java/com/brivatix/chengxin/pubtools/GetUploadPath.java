/*
 * Reads path settings from SystemConfig.xml, found through the class loader. getInstance creates
 * the single instance on first call, and its constructor parses the file with dom4j into the
 * static doc. The static getConfig and the path getters read that doc, so getInstance must be
 * called before any of them, or doc is null. getLocalIP is separate and asks for the local host's
 * address.
 */
package com.brivatix.chengxin.pubtools;

import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

/**
 * 获取上传文件路径
 */

public class GetUploadPath {
	private static final Logger logger = Logger.getLogger(GetUploadPath.class);
    private final String fileName =
        this.getClass().getClassLoader().getResource("SystemConfig.xml").getFile();

    private static Document doc;
    private String configFileName;
    private static GetUploadPath getUploadPath;

     /**
      * 功能：读配置文件
      *
      */
     private void loadXml() {
         FileReader reader = null;
         try {
             SAXReader saxReader = new SAXReader();
             reader = new FileReader(fileName);
             // On an IO or parse error the failure is logged, doc keeps its earlier value (null on
             // the first load), and configFileName stays unset.
             doc = saxReader.read(reader);
             configFileName = fileName;
         } catch (IOException ex) {
        	 logger.error("在读取xml文件时IO出错！",ex);
         } catch (DocumentException ex) {
        	 logger.error("在读取xml文件时解析错误--------->",ex);
         } finally {
             if (reader != null) {
                 try {
                     reader.close();
                 } catch (IOException ex) {
                     logger.error("在读取xml文件时IO出错！",ex);
                 }
             }
         }
     }

     private GetUploadPath() {
         loadXml();
     }

     public static GetUploadPath getInstance() {
         if (getUploadPath == null) {
        	 getUploadPath = new GetUploadPath();
         }

         return getUploadPath;
     }

     /**
      * 功能：取配置项
      *
      * @param key String
      * @return String
      */
     public static String getConfig(String key) {
         // The key is tried first as the XPath expression given, then as //key to find that
         // element at any depth; "port-root-path", for example, matches that element wherever it
         // sits.
         Node result = doc.selectSingleNode(key);
         if (result == null) {
        	 result = doc.selectSingleNode("//" + key);
         }
         if (result == null) {
        	 logger.error("ConfigManagement getConfig -----> " + key +
                  " is null!");
             return null;
         }
         return result.getStringValue().
                 replaceAll("\\\\", "/");
     }
     
     public static String getPort() {
         String temp = "";
         temp = getConfig("port-root-path");
         return temp;
     }
     
     public static String getUploadPath() {
         String temp = "";
        temp = getConfig("newspic-save-root-path");
        logger.error("getUploadPath==="+temp);
        return temp;
    }


    public String getUploadProductPath() {
        String temp = "";
        temp = getConfig("product-save-root-path");
        return temp;
    }

    public String getUploadNewsInfo() {
        String temp = "";
        temp = getConfig("infopic-save-root-path");
        return temp;
    }
     
    public static String getLocalIP()  
    {  
     String localHostIp=null;
     try  
     {  
         // If the local host name cannot be resolved, the method returns null instead of throwing.
         InetAddress myIPaddress = InetAddress.getLocalHost();  
         localHostIp=myIPaddress.getHostAddress();
         return localHostIp;
     }catch(UnknownHostException e)  
     {  
         return null;  
      }
    }  

}
