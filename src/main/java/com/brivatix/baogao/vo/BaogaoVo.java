/*
 * Serializable holder of one string, the path of a generated PDF.
 */
package com.brivatix.baogao.vo;

import java.io.Serializable;

/**
 * 信用报告：生成的PDF文件(相对Web根目录)
 */
public class BaogaoVo implements Serializable {

	private String pdfPath;

	public String getPdfPath() {
		return pdfPath;
	}

	public void setPdfPath(String pdfPath) {
		this.pdfPath = pdfPath;
	}
}
