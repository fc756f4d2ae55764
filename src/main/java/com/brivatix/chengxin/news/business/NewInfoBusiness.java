/*
 * Saves one uploaded form file into the fileUpload folder under the web application's real root
 * path and records its web path on the given NewsInfo. A missing file or one with an empty name is
 * ignored. Before anything is written, the resolved target must lie strictly inside the upload
 * folder and must not end in a server-page extension. Otherwise an IOException is thrown and info
 * is left unchanged. The file contents are streamed in 8 KB blocks, and both streams are closed
 * whatever happens.
 */
package com.brivatix.chengxin.news.business;

import com.brivatix.chengxin.news.NewsInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.upload.FormFile;

public class NewInfoBusiness {

	public void upFile(Object obj, HttpServletRequest request, NewsInfo info)
			throws FileNotFoundException, IOException, Exception {
		byte[] buffer = null;
		// Null or nameless uploads return with info untouched.
		if (obj == null)
			return;
		else {
			FormFile file = (FormFile) obj;
			if (file.getFileName().equals(""))
				return;
			else {
				// 把上传文件流转换成缓冲流,按块写入目标文件
				InputStream inputSteam = new BufferedInputStream(file
						.getInputStream());
				String filePath = request.getRealPath("/");
				// The stored picurl is the web-relative path "/web/fileUpload/<name>", while the
				// bytes go to the disk path built on the next lines.
				String filePathName = "/web/fileUpload/" + file.getFileName();
				System.out.print("-----------1"+filePathName);
				String url = filePath + "/fileUpload/" + file.getFileName();
				System.out.print("-----------2"+url);
				
				File uploadDir = new File(filePath + "/fileUpload/");
				File target = new File(url);
				// Both checks use the same File that is later opened, so a name such as "../x.txt"
				// or "a.JSP" is rejected before any write. The input stream is closed first
				// because the normal finally below is not reached.
				if (!isInside(uploadDir, target) || isScript(target)) {
					inputSteam.close();
					throw new IOException("Invalid upload file name: " + file.getFileName());
				}
				
				info.setPicurl(filePathName);
				
				OutputStream outputSteam = null;
				try {
					outputSteam = new BufferedOutputStream(
							new FileOutputStream(target));
					int len = 0;
					// Reads up to 8192 bytes at a time and writes only len bytes, so the last
					// partial block is not padded.
					buffer = new byte[8192];
					while ((len = inputSteam.read(buffer, 0, 8192)) != -1) {
						outputSteam.write(buffer, 0, len);
					}
				} finally {
					// Nested finally blocks: the input stream is still closed if closing the
					// output throws.
					try {
						if (outputSteam != null)
							outputSteam.close();
					} finally {
						inputSteam.close();
					}
				}

			}
		}

	}

	/**
	 * Compares canonical paths, so ".." segments and symbolic links are resolved before the test.
	 */
	private static boolean isInside(File dir, File target) throws IOException {
		String base = dir.getCanonicalPath();
		String path = target.getCanonicalPath();
		// Appending the separator keeps a sibling such as "fileUploadX" from matching the prefix.
		// It also means the folder itself does not count as inside.
		return path.startsWith(base + File.separator);
	}

	// 上传目录在Web根目录下，服务器会执行的脚本文件不保存
	private static boolean isScript(File target) {
		// Matches case-insensitively on the final extension only; "a.jsp.txt" passes, while
		// "B.Jspx" is rejected.
		return target.getName().toLowerCase().matches(".*\\.(jsp|jspx|jspf|xsp)");
	}

}
