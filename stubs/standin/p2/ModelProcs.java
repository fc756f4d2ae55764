package standin.p2;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.SimpleResultSet;

/**
 * Stand-ins for the Oracle procedures of the evaluation models (ModelDaoHibernate,
 * ModelManagerImpl), registered with CREATE ALIAS in db/20-p2.sql:
 * <ul>
 * <li>create_model_result_table(modelId IN, msg OUT): creates the model's result table
 * (MODEL.INDEX_RESULT_TABLE, model_result_n): ENTERPRISE_ID, PH (batch), SCORE, PLUSSCORE,
 * NEGATIVESCORE, GRADE, and for each of its indexes the value (SAVE_FIELD_NAME) and score
 * (SAVE_FIELD_NAME_FZ) columns; an existing table keeps its rows and gains the missing columns.</li>
 * <li>create_model_proc(modelId IN, msg OUT): creates the model's procedure
 * (MODEL.PROCEDURE_NAME, model_proc_n(flag IN, msg OUT)), which runs {@link #run}.</li>
 * <li>EXEC_INDEX_PRO(batchId IN, msg OUT): runs an index batch (EXEC_INDEX_TABLE), see
 * {@link #execIndex}.</li>
 * </ul>
 * An empty msg is success; otherwise it tells the error. H2 hands the OUT parameter back as column 2
 * of the result.
 */
public class ModelProcs {

	/** The credit index models (by name) and their INDEX_TYPE in CREDIT_INDEXS. */
	private static final String[] INDEX_TYPES = { "信用指数", "信用管理指数", "经营素质指数", "业绩成长指数", "金融信贷指数",
			"生存周期指数", "公平竞争指数", "商品质量指数", "知识产权指数", "消费维权指数" };

	public static ResultSet createResultTable(Connection conn, String modelId, String msg) {
		try {
			if (IndexValues.columnList(conn)) {
				return result(modelId, null);
			}
			String[] model = model(conn, modelId);
			IndexValues.update(conn, "CREATE TABLE IF NOT EXISTS " + model[0] + " (ENTERPRISE_ID VARCHAR2(50), PH NUMBER(18),"
					+ " SCORE NUMBER(18,4), PLUSSCORE NUMBER(18,4), NEGATIVESCORE NUMBER(18,4), GRADE VARCHAR2(50))");
			List indexes = indexes(conn, modelId);
			for (int i = 0; i < indexes.size(); i++) {
				String field = ((String[]) indexes.get(i))[1];
				IndexValues.update(conn, "ALTER TABLE " + model[0] + " ADD COLUMN IF NOT EXISTS " + field + " NUMBER(18,5)");
				IndexValues.update(conn, "ALTER TABLE " + model[0] + " ADD COLUMN IF NOT EXISTS " + field + "_FZ NUMBER(18,5)");
			}
			return result(modelId, null);
		} catch (SQLException e) {
			return result(modelId, e.getMessage());
		}
	}

	public static ResultSet createProc(Connection conn, String modelId, String msg) {
		try {
			if (IndexValues.columnList(conn)) {
				return result(modelId, null);
			}
			IndexValues.createProcedure(conn, model(conn, modelId)[1], ", Integer flag, String msg", "java.sql.ResultSet",
					ModelProcs.class.getName(), "run", modelId);
			return result(modelId, null);
		} catch (SQLException e) {
			return result(modelId, e.getMessage());
		}
	}

	/**
	 * One run of a model, the body of its model_proc_n, as batch PH (SEQ_MODEL_BATCH, recorded in
	 * MODEL_BATCH). For each enterprise of the model's industry (its code or category) and area, and
	 * of its filter (a FILTER_CONDITION_STR "where ..."), each index scores FZ = 0..100 by where its
	 * value lies between the model's MIN and MAX for it (DISTRIBUTE_TYPE 0 rising, 1 falling, 2
	 * 100 inside the range, else 0; no value scores 0). Weighted by WEIGHT, the scores add up to
	 * PLUSSCORE (indexes of ZBTYPE 1, credit accumulated), NEGATIVESCORE (ZBTYPE 0, credit lost) and
	 * the basic part (the others); SCORE = basic + PLUSSCORE - NEGATIVESCORE. GRADE is the model's
	 * grade level expression (APPRAISE_LEVEL.SQL_EXPRESSION over SCORE). The rows go to the result
	 * table and, with the grade, to MODEL_GRADE.
	 */
	public static ResultSet run(Connection conn, String modelId) {
		try {
			if (IndexValues.columnList(conn)) {
				return result(modelId, null);
			}
			runBatch(conn, modelId);
			return result(modelId, null);
		} catch (SQLException e) {
			return result(modelId, e.getMessage());
		}
	}

	private static long runBatch(Connection conn, String modelId) throws SQLException {
		String[] model = model(conn, modelId);
		List indexes = indexes(conn, modelId);
		long ph = Long.parseLong(IndexValues.row(conn, "select SEQ_MODEL_BATCH.nextval from dual")[0]);
		IndexValues.update(conn, "INSERT INTO MODEL_BATCH (MODEL_BATCH_ID, MODEL_ID, EXEC_DATE) VALUES (?, ?, sysdate)",
				new Long(ph), modelId);

		StringBuffer condition = new StringBuffer("1=1");
		List params = new ArrayList();
		if (model[3] != null && model[3].length() > 0) {
			condition.append(" and (INDUSTRY_CODE = ? or ATTRIBUTE = ?)");
			params.add(model[3]);
			params.add(model[3]);
		}
		if (model[4] != null && model[4].length() > 0) {
			condition.append(" and ADMINISTRATION_AREA = ?");
			params.add(model[4]);
		}
		String filter = model[5] == null ? "" : model[5].trim();
		if (filter.toLowerCase().startsWith("where ")) {
			condition.append(" and (").append(filter.substring(6).replaceAll("''", "'")).append(")");
		}
		List enterprises = IndexValues.enterprises(conn, condition.toString(), params.toArray());

		StringBuffer columns = new StringBuffer("ENTERPRISE_ID, PH, SCORE, PLUSSCORE, NEGATIVESCORE");
		StringBuffer marks = new StringBuffer("?, ?, ?, ?, ?");
		for (int i = 0; i < indexes.size(); i++) {
			String field = ((String[]) indexes.get(i))[1];
			columns.append(", ").append(field).append(", ").append(field).append("_FZ");
			marks.append(", ?, ?");
		}
		PreparedStatement insert = conn.prepareStatement("INSERT INTO " + model[0] + " (" + columns + ") VALUES (" + marks + ")");
		try {
			for (int e = 0; e < enterprises.size(); e++) {
				String enterpriseId = (String) enterprises.get(e);
				double basic = 0, plus = 0, negative = 0;
				List values = new ArrayList();
				for (int i = 0; i < indexes.size(); i++) {
					String[] index = (String[]) indexes.get(i);
					Double value = IndexValues.value(conn, index[0], enterpriseId);
					double fz = score(value, index);
					double weighted = fz * number(index[5], 1);
					if ("1".equals(index[6])) {
						plus += weighted;
					} else if ("0".equals(index[6])) {
						negative += weighted;
					} else {
						basic += weighted;
					}
					values.add(value);
					values.add(new Double(fz));
				}
				insert.setString(1, enterpriseId);
				insert.setLong(2, ph);
				insert.setDouble(3, basic + plus - negative);
				insert.setDouble(4, plus);
				insert.setDouble(5, negative);
				for (int v = 0; v < values.size(); v++) {
					insert.setObject(6 + v, values.get(v));
				}
				insert.executeUpdate();
			}
		} finally {
			insert.close();
		}
		String[] level = model[2] == null ? null
				: IndexValues.row(conn, "select SQL_EXPRESSION from APPRAISE_LEVEL where ID = ?", model[2]);
		if (level != null && level[0] != null && level[0].trim().length() > 0) {
			IndexValues.update(conn, "UPDATE " + model[0] + " SET GRADE = (" + level[0] + ") WHERE PH = ?", new Long(ph));
		}
		IndexValues.update(conn, "INSERT INTO MODEL_GRADE (MODEL_GRADE_ID, MODEL_ID, MODEL_BATCH_ID, GRADE, SCORE, ENTERPRISE_ID)"
				+ " SELECT RANDOM_UUID(), ?, PH, GRADE, SCORE, ENTERPRISE_ID FROM " + model[0] + " WHERE PH = ?", modelId,
				new Long(ph));
		return ph;
	}

	/** An index's score 0..100: index = INDEX_ID, SAVE_FIELD_NAME, MIN, MAX, DISTRIBUTE_TYPE, ... */
	private static double score(Double value, String[] index) {
		if (value == null) {
			return 0;
		}
		double v = value.doubleValue();
		double min = number(index[2], 0), max = number(index[3], 100);
		String type = index[4] == null ? "0" : index[4];
		if ("2".equals(type)) {
			return v >= min && v <= max ? 100 : 0;
		}
		if (max <= min) {
			return v >= max ? 100 : 0;
		}
		double rising = Math.max(0, Math.min(100, (v - min) / (max - min) * 100));
		return "1".equals(type) ? 100 - rising : rising;
	}

	/**
	 * EXEC_INDEX_PRO: runs the index batch of that EXEC_INDEX_TABLE id. Every credit index model in
	 * use (MODEL.CNAME one of the index names, as CreditIndexsAction shows them) is run, and the
	 * average SCORE of each industry category's enterprises becomes that month's CREDIT_INDEXS row of
	 * the category and index type. The batch is marked done (ISEXEC_FLAG 2) with the count in
	 * EXEC_INFO_STR.
	 */
	public static ResultSet execIndex(Connection conn, String batchId, String msg) {
		try {
			if (IndexValues.columnList(conn)) {
				return result(batchId, null);
			}
			String[] batch = IndexValues.row(conn, "select EXEC_INDEX_BATCH from EXEC_INDEX_TABLE where EXEC_INDEX_ID = ?", batchId);
			if (batch == null) {
				return result(batchId, "no index batch " + batchId);
			}
			IndexValues.update(conn, "UPDATE EXEC_INDEX_TABLE SET ISEXEC_FLAG = 3, EXECING_INDEX = 0 WHERE EXEC_INDEX_ID = ?", batchId);
			int count = 0;
			for (int t = 0; t < INDEX_TYPES.length; t++) {
				String[] model = IndexValues.row(conn, "select MODEL_ID, INDEX_RESULT_TABLE from MODEL where CNAME = ? and STATE = 0",
						INDEX_TYPES[t]);
				if (model == null) {
					continue;
				}
				long ph = runBatch(conn, model[0]);
				count += IndexValues.update(conn, "INSERT INTO CREDIT_INDEXS (ID, EXECDATE, INDUSTRY_ID, INDUSTRY_NAME, RESULT,"
						+ " MODEL_ID, MODEL_NAME, PH, INDEX_TYPE) SELECT RANDOM_UUID(), trunc(sysdate), c.CODE, c.CONTENT,"
						+ " to_char(round(avg(r.SCORE), 2)), ?, ?, ?, ? FROM " + model[1] + " r"
						+ " join T0201_GSINFO_REGISTERD g on g.ENTERPRISE_ID = r.ENTERPRISE_ID"
						+ " join T0100_OPERATION_CODE i on i.CODE = g.INDUSTRY_CODE"
						+ " join T0100_OPERATION_CODE c on c.CODE = i.ATTRIBUTE and c.TYPE = 'HYML'"
						+ " WHERE r.PH = ? GROUP BY c.CODE, c.CONTENT", model[0], INDEX_TYPES[t], String.valueOf(ph),
						String.valueOf(t), new Long(ph));
			}
			String info = "批次" + batch[0] + "执行完成，生成" + count + "条行业指数";
			IndexValues.update(conn, "UPDATE EXEC_INDEX_TABLE SET ISEXEC_FLAG = 2, EXECING_INDEX = 1, EXEC_INDEX_FLAG = 0,"
					+ " EXEC_INFO_STR = ? WHERE EXEC_INDEX_ID = ?", info, batchId);
			return result(batchId, info);
		} catch (SQLException e) {
			return result(batchId, e.getMessage());
		}
	}

	/** INDEX_RESULT_TABLE, PROCEDURE_NAME, LEVEL_ID, INDUSTRY_CODE, AREA_CODE, FILTER_CONDITION_STR. */
	private static String[] model(Connection conn, String modelId) throws SQLException {
		String[] model = IndexValues.row(conn, "select INDEX_RESULT_TABLE, PROCEDURE_NAME, LEVEL_ID, INDUSTRY_CODE, AREA_CODE,"
				+ " FILTER_CONDITION_STR from MODEL where MODEL_ID = ?", modelId);
		if (model == null) {
			throw new SQLException("no model " + modelId);
		}
		return model;
	}

	/** Per index: INDEX_ID, SAVE_FIELD_NAME, MIN, MAX, DISTRIBUTE_TYPE, WEIGHT, ZBTYPE. */
	private static List indexes(Connection conn, String modelId) throws SQLException {
		PreparedStatement ps = conn.prepareStatement("select i.INDEX_ID, i.SAVE_FIELD_NAME, m.MIN, m.MAX, m.DISTRIBUTE_TYPE,"
				+ " m.WEIGHT, i.ZBTYPE from MODEL_INDEX m join INDEX_DEFINE i on i.INDEX_ID = m.INDEX_ID"
				+ " where m.MODEL_ID = ? order by i.SAVE_FIELD_NAME");
		try {
			ps.setString(1, modelId);
			ResultSet rs = ps.executeQuery();
			List indexes = new ArrayList();
			while (rs.next()) {
				String[] index = new String[7];
				for (int i = 0; i < index.length; i++) {
					index[i] = rs.getString(i + 1);
				}
				indexes.add(index);
			}
			return indexes;
		} finally {
			ps.close();
		}
	}

	private static double number(String text, double otherwise) {
		return text == null ? otherwise : Double.parseDouble(text);
	}

	private static ResultSet result(String id, String msg) {
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("ID", Types.VARCHAR, 50, 0);
		rs.addColumn("MSG", Types.VARCHAR, 4000, 0);
		rs.addRow(id, msg);
		return rs;
	}
}
