package standin;

import java.io.InputStreamReader;
import java.io.Reader;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Comparator;

import javax.sql.DataSource;

import org.h2.tools.RunScript;
import org.springframework.core.io.Resource;

/**
 * Stand-in for the Oracle server: the embedded H2 database (Oracle mode) is emptied at start
 * and created anew in schema YWCX from the schema-and-seed scripts, run in the order of their
 * file names.
 */
public class OracleStandIn {

	private DataSource dataSource;

	private Resource[] scripts;

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public void setScripts(Resource[] scripts) {
		this.scripts = scripts;
	}

	public void create() throws Exception {
		Resource[] sorted = scripts.clone();
		Arrays.sort(sorted, new Comparator() {
			public int compare(Object a, Object b) {
				return ((Resource) a).getFilename().compareTo(((Resource) b).getFilename());
			}
		});
		Connection conn = dataSource.getConnection();
		try {
			Statement stmt = conn.createStatement();
			stmt.execute("DROP ALL OBJECTS");
			stmt.execute("CREATE SCHEMA YWCX");
			stmt.execute("SET SCHEMA YWCX");
			stmt.close();
			for (int i = 0; i < sorted.length; i++) {
				Reader reader = new InputStreamReader(sorted[i].getInputStream(), "UTF-8");
				try {
					RunScript.execute(conn, reader);
				} catch (Exception e) {
					throw new IllegalStateException(sorted[i].getFilename() + ": " + e.getMessage(), e);
				} finally {
					reader.close();
				}
			}
		} finally {
			conn.close();
		}
	}
}
