/*
 * Finds query page definitions by id, reading an XML file under root/folder first and the database
 * as a fallback, and also writes or deletes that file. Every path comes from getXMLFile, so read,
 * write and remove agree on naming.
 */
package com.bramefen.chax.base;

import com.bramefen.chax.ChaXException;
import com.bramefen.chax.chaxy.ChaXYM;
import com.bramefen.chax.chaxy.ChaXYMBO;
import com.bramefen.chax.xml.read.BaseXmlRead;
import com.bramefen.chax.xml.write.BaseXmlWriter;

import java.io.File;
import java.io.IOException;

/**
 * 查询页面管理
 */
public class ChaXYMGL {
	public static String defaultFolder="chaxymdef/";
	
	private String root; //根目录
	private String folder; //默认路径
	
	public ChaXYMGL(String root){
		this(root,null,null);
	}
	public ChaXYMGL(String root,String folder){
		this(root,folder,null);
	}
	
	public ChaXYMGL(String root,String folder,String filePrefix){
		// A missing trailing separator is added to root and to a non-null folder. A null folder
		// uses defaultFolder, and a null or empty prefix keeps the field default, which is already
		// set because field initializers run before the constructor body.
		this.root=(root.endsWith(File.separator))?root:new StringBuffer(root).append(File.separator).toString();
		this.folder=(folder==null)?defaultFolder:
			(folder.endsWith(File.separator))?folder:new StringBuffer(folder).append(File.separator).toString();
		this.filePrefix=(filePrefix==null || filePrefix.length()<=0)?this.filePrefix:filePrefix;
	}
	/**读取查询页面
	 * @param id 查询页面ID
	 * @throws ChaXException
	 */
	public ChaXYM read(int id) throws ChaXException{
		ChaXYM chaxym=null;
		// A file that cannot be read is treated like a missing one, and the definition then comes
		// from the database.
		try{
			chaxym=readXML(id);
		}catch(ChaXException e){
			
		}
		if (chaxym==null){
			chaxym=readDB(id);
		}		
		return chaxym;
	}
	
	/**读取XML
	 * @param id
	 * @throws ChaXException
	 */
	public ChaXYM readXML(int id) throws ChaXException{
		ChaXYM chaxym=null;
		String file=getXMLFile(id);
		try {
			chaxym=BaseXmlRead.read(file);
		} catch (IOException e) {
			throw new ChaXException(e.getMessage());
		}
		return chaxym;
	}
	
	/**读取DB定义
	 * @param id
	 * @throws ChaXException
	 */
	public ChaXYM readDB(int id) throws ChaXException{
		ChaXYM chaxym=null;
		try {
			ChaXYMBO chaxymbo=new ChaXYMBO();
			chaxym=chaxymbo.findByKey(id);
		} catch (IOException e) {
			e.printStackTrace();
			throw new ChaXException(e.getMessage());
		} 
		return chaxym;
	}
	
	/**将查询页面定义作出文件
	 * @param chaxym
	 * @throws IOException
	 */
	public void writeXML(ChaXYM chaxym) throws IOException{
		String file=getXMLFile(chaxym.getId());
		// Parent directories are created first, so a fresh folder does not make the writer fail.
		new File(file).getParentFile().mkdirs();
		BaseXmlWriter writer=new BaseXmlWriter(file);
		writer.write(chaxym.getChaXY(),chaxym.getChaXX());
	}
	
	/**删除查询页面文件
	 * @param id 查询页面ID
	 */
	public void removeXML(int id){
		new File(getXMLFile(id)).delete();
	}
	
	/**
	 * Example: root /app with no folder or prefix gives /app/chaxymdef/chaxymcfg7.xml for id 7
	 * where / is the separator.
	 */
	private String getXMLFile(int id){
		StringBuffer file=new StringBuffer(0);
		file.append(this.root).append(this.folder);
		file.append(this.filePrefix).append(id).append(".xml");
		return file.toString();
	}
	
	private String filePrefix="chaxymcfg";
}
