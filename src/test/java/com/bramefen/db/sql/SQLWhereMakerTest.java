/*
 * Builds the Oracle condition maker over three condition fields and checks the SQL text it
 * produces from condition XML or text. where sets up the fields, parses the condition and
 * collapses whitespace, so each expected string uses single spaces.
 */
package com.bramefen.db.sql;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.bramefen.chax.chaxx.TiaoJZD;
import com.bramefen.db.info.DBInfo;

/**
 * The condition builder: condition XML or text in, SQL condition text out, in the Oracle dialect
 * of sqldif.xml.
 */
public class SQLWhereMakerTest {

	/**
	 * cndlx 0 parses cnd as XML and 1 as text syntax. MC, ZB and RQ stand for a text, a number and
	 * a date column.
	 */
	private static String where(String cnd, int cndlx) {
		DBInfo dbinfo = new DBInfo();
		dbinfo.setDatabaseName("Oracle");
		List zids = new ArrayList();
		zids.add(zid("MC", "QIYMC", 0, null));
		zids.add(zid("ZB", "ZHUCZB", 1, null));
		zids.add(zid("RQ", "CHENGLRQ", 2, "to_date(?,'yyyy-mm-dd')"));
		SQLWhereMaker maker = SQLMakerFactory.getSQLWhereMaker(dbinfo);
		maker.setTiaoJZDB(zids);
		maker.setTiaoJ(SQLCndFormat.getEmt(cnd, cndlx));
		return maker.makeSQLWhere().trim().replaceAll("\\s+", " ");
	}

	private static TiaoJZD zid(String mingc, String zidmc, int shujlx, String hans) {
		TiaoJZD zid = new TiaoJZD();
		zid.setMingC(mingc);
		zid.setZiDMC(zidmc);
		zid.setShuJLX(shujlx);
		zid.setHanS(hans);
		return zid;
	}

	/**
	 * Builds a single item without a link.
	 */
	private static String item(String name, String opear, String value) {
		return "<sql><where><item name=\"" + name + "\" opear=\"" + opear + "\" value=\"" + value + "\"/></where></sql>";
	}

	@Test
	public void comparisonOperatorsInTheirXmlForm() {
		assertEquals("ZHUCZB = 5", where(item("ZB", "=", "5"), 0));
		assertEquals("ZHUCZB > 5", where(item("ZB", "]", "5"), 0));
		assertEquals("ZHUCZB < 5", where(item("ZB", "[", "5"), 0));
		assertEquals("ZHUCZB >= 5", where(item("ZB", "]=", "5"), 0));
		assertEquals("ZHUCZB <= 5", where(item("ZB", "[=", "5"), 0));
		assertEquals("ZHUCZB <> 5", where(item("ZB", "[]", "5"), 0));
	}

	@Test
	public void likeOperatorsMatchStartEndAndContents() {
		// Each like form concatenates an empty string where no wildcard is wanted.
		assertEquals("QIYMC like ''||'ab'||'%'", where(item("MC", "*=", "ab"), 0));
		assertEquals("QIYMC like '%'||'ab'||''", where(item("MC", "=*", "ab"), 0));
		assertEquals("QIYMC like '%'||'ab'||'%'", where(item("MC", "~=", "ab"), 0));
	}

	@Test
	public void valuesAreQuotedUnlessNumbersOfANumberField() {
		// Quotes inside a value are doubled. A text field is always quoted, and a number field is
		// quoted only when its value is not a number.
		assertEquals("QIYMC = 'O''Neil'", where(item("MC", "=", "O'Neil"), 0));
		assertEquals("QIYMC = '12'", where(item("MC", "=", "12"), 0));
		assertEquals("ZHUCZB = 'x1'", where(item("ZB", "=", "x1"), 0));
		assertEquals("CHENGLRQ > to_date('2005-01-01','yyyy-mm-dd')", where(item("RQ", "]", "2005-01-01"), 0));
	}

	@Test
	public void linksAndFolders() {
		String xml = "<sql><where><item name=\"MC\" opear=\"=\" value=\"a\"/>"
				+ "<folder link=\"OR\"><item name=\"ZB\" opear=\"]\" value=\"1\"/><item name=\"ZB\" opear=\"[\" value=\"9\" link=\"AND\"/></folder>"
				+ "<folder link=\"AND\"><folder/></folder></where></sql>";
		// The first item's missing link is ignored, and a folder becomes a parenthesised group.
		// The folder holding only an empty folder adds nothing.
		assertEquals("QIYMC = 'a' OR ( ZHUCZB > 1 AND ZHUCZB < 9)", where(xml, 0));
		// An empty condition gives an empty string.
		assertEquals("", where("", 0));
	}

	@Test
	public void textSyntax() {
		// In text syntax && becomes AND, || becomes OR, and parentheses are kept as groups.
		assertEquals("QIYMC like '%'||'a'||'%' AND ( ZHUCZB >= 2 OR ZHUCZB <> 3)", where("MC~=a && (ZB>=2 || ZB<>3)", 1));
		assertEquals("( ZHUCZB >= 2 OR ZHUCZB <> 3)", where("(ZB>=2 || ZB<>3)", 1));
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownOperatorIsRejected() {
		where(item("ZB", "!=", "1"), 0);
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownLinkIsRejected() {
		where("<sql><where><item name=\"ZB\" opear=\"=\" value=\"1\"/><item name=\"ZB\" opear=\"=\" value=\"2\" link=\"XOR\"/></where></sql>", 0);
	}
}
