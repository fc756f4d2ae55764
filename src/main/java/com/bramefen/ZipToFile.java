/*
 * Packs each regular file directly inside dir into one zip archive at zipPath, naming each entry
 * by the file's plain name. Subdirectories are skipped and not descended into.
 */
package com.bramefen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 把目录中的文件压缩成一个zip文件
 */
public class ZipToFile {

	/**
	 * @param dir 要压缩的目录
	 * @param zipPath 生成的zip文件
	 */
	public static void zipFile(String dir, String zipPath) throws IOException {
		File[] files = new File(dir).listFiles();
		// listFiles returns null when dir is not a directory or cannot be read.
		if (files == null)
			throw new IOException("Cannot list directory: " + dir);
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath));
		try {
			// One 8192-byte buffer is reused for every file.
			byte[] buf = new byte[8192];
			for (int i = 0; i < files.length; i++) {
				if (!files[i].isFile())
					continue;
				out.putNextEntry(new ZipEntry(files[i].getName()));
				InputStream in = new FileInputStream(files[i]);
				try {
					int len;
					while ((len = in.read(buf)) > 0) {
						out.write(buf, 0, len);
					}
				} finally {
					in.close();
				}
				out.closeEntry();
			}
		} finally {
			// Closing the stream writes the zip's closing directory. Without it the archive is
			// incomplete.
			out.close();
		}
	}
}
