/*
 * Static wrappers that report insert, delete, download, order, query, update and view operations
 * on table or report resources, with one wrapper for success and one for failure. Most wrappers
 * first turn a null subOperInfo into an empty string. They then forward the request, both info
 * strings and two Short codes (resource type and operation method) to successMethodLog or
 * failMethodLog. The class keeps no state, so the wrappers can be called in any order, and callers
 * pick one by outcome after the operation has run.
 */
package com.brivatix.chengxin.pubtools;

import com.brivatix.share.ConstantDEF;

import javax.servlet.http.HttpServletRequest;

public class LogOper {
	public LogOper() {
	}

	/**
	 * Success path for an insert on a table resource.
	 */
	public static void insertSuccessedForTableLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		// Normalized first so that the shared target never gets a null sub-description from this
		// wrapper.
		subOperInfo = getValueByNull(subOperInfo);
		successMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_TABLE,
				ConstantDEF.OPERATE_METHOD_INSERT);
	}

	/**
	 * Failure twin of the table insert wrapper. Its arguments are handled the same way but go to
	 * failMethodLog.
	 */
	public static void insertFaildForTableLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		failMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_TABLE,
				ConstantDEF.OPERATE_METHOD_INSERT);
	}

	/**
	 * Report version of the insert success wrapper. Only the resource code differs from the table
	 * variant.
	 */
	public static void insertSuccessedForReportLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		successMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_REPORT,
				ConstantDEF.OPERATE_METHOD_INSERT);
	}

	/**
	 * Sends a failed report insert to failMethodLog with the report and insert codes.
	 */
	public static void insertFaildForReportLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		failMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_REPORT,
				ConstantDEF.OPERATE_METHOD_INSERT);
	}

	/**
	 * Table delete success. Its resource code is the literal short 6, not a ConstantDEF field, so
	 * changes to the resource constants do not reach it.
	 */
	public static void deleteSuccessedForTableLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		successMethodLog(request, mainOperInfo, subOperInfo,
				new Short((short) 6),
				ConstantDEF.OPERATE_METHOD_DELETE);
	}

	/**
	 * Passes subOperInfo on as given, without the null-to-empty step, so a null value reaches
	 * successMethodLog. Its codes are ConstantDEF.INFO_CALUNIT_DEFAULT and the literal 6, and this
	 * file has no failure counterpart for it.
	 */
	public static void deleteSuccessedForStandartdLog(
			HttpServletRequest request, String mainOperInfo, String subOperInfo) {
		successMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.INFO_CALUNIT_DEFAULT,
				new Short((short) 6));
	}

	/**
	 * Table delete failure. The operation code here is the literal 6 and not a ConstantDEF field.
	 */
	public static void deleteFaildForTableLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		failMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_TABLE,
				new Short((short) 6));
	}

	/**
	 * Download success on a table. It differs from the other table wrappers only in
	 * OPERATE_METHOD_DOWNLOAD.
	 */
	public static void downloadSuccessedForTableLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		successMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_TABLE,
				ConstantDEF.OPERATE_METHOD_DOWNLOAD);
	}

	/**
	 * Download failure on a table, sent to failMethodLog.
	 */
	public static void downloadFaildForTableLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		failMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_TABLE,
				ConstantDEF.OPERATE_METHOD_DOWNLOAD);
	}

	/**
	 * Download success on a report resource.
	 */
	public static void downloadSuccessedForReportLog(
			HttpServletRequest request, String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		successMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_REPORT,
				ConstantDEF.OPERATE_METHOD_DOWNLOAD);
	}

	/**
	 * Download failure on a report resource.
	 */
	public static void downloadFaildForReportLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		failMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_REPORT,
				ConstantDEF.OPERATE_METHOD_DOWNLOAD);
	}

	/**
	 * Order success on a table, using OPERATE_METHOD_ORDER.
	 */
	public static void orderSuccessedForTableLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		successMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_TABLE,
				ConstantDEF.OPERATE_METHOD_ORDER);
	}

	/**
	 * Order failure on a table. Callers must use this exact method name.
	 */
	public static void ordertFaildForTableLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		failMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_TABLE,
				ConstantDEF.OPERATE_METHOD_ORDER);
	}

	/**
	 * Order success on a report resource.
	 */
	public static void orderSuccessedForReportLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		successMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_REPORT,
				ConstantDEF.OPERATE_METHOD_ORDER);
	}

	/**
	 * Order failure on a report resource.
	 */
	public static void orderFaildForReportLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		failMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_REPORT,
				ConstantDEF.OPERATE_METHOD_ORDER);
	}

	/**
	 * Query success on a table, using OPERATE_METHOD_QUERY.
	 */
	public static void querySuccessedForTableLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		successMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_TABLE,
				ConstantDEF.OPERATE_METHOD_QUERY);
	}

	/**
	 * Query failure on a table.
	 */
	public static void queryFaildForTableLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		failMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_TABLE,
				ConstantDEF.OPERATE_METHOD_QUERY);
	}

	/**
	 * Query success on a report resource.
	 */
	public static void querySuccessedForReportLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		successMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_REPORT,
				ConstantDEF.OPERATE_METHOD_QUERY);
	}

	/**
	 * Query failure on a report resource.
	 */
	public static void queryFaildForReportLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		failMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_REPORT,
				ConstantDEF.OPERATE_METHOD_QUERY);
	}

	/**
	 * Update success on a table, using OPERATE_METHOD_UPDATE.
	 */
	public static void updateSuccessedForTableLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		successMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_TABLE,
				ConstantDEF.OPERATE_METHOD_UPDATE);
	}

	/**
	 * Update failure on a table.
	 */
	public static void updateFaildForTableLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		failMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_TABLE,
				ConstantDEF.OPERATE_METHOD_UPDATE);
	}

	/**
	 * Update success on a report resource.
	 */
	public static void updateSuccessedForReportLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		successMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_REPORT,
				ConstantDEF.OPERATE_METHOD_UPDATE);
	}

	/**
	 * Update failure on a report resource.
	 */
	public static void updateFaildForReportLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		failMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_REPORT,
				ConstantDEF.OPERATE_METHOD_UPDATE);
	}

	/**
	 * View success on a table, using OPERATE_METHOD_VIEW.
	 */
	public static void viewSuccessedForTableLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		successMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_TABLE,
				ConstantDEF.OPERATE_METHOD_VIEW);
	}

	/**
	 * View failure on a table.
	 */
	public static void viewFaildForTableLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		failMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_TABLE,
				ConstantDEF.OPERATE_METHOD_VIEW);
	}

	/**
	 * View success on a report resource.
	 */
	public static void viewSuccessedForReportLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		successMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_REPORT,
				ConstantDEF.OPERATE_METHOD_VIEW);
	}

	/**
	 * View failure on a report resource.
	 */
	public static void viewFaildForReportLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo) {
		subOperInfo = getValueByNull(subOperInfo);
		failMethodLog(request, mainOperInfo, subOperInfo,
				ConstantDEF.RESOURCETYPE_REPORT,
				ConstantDEF.OPERATE_METHOD_VIEW);
	}

	/**
	 * Shared target of every success wrapper. It receives the info strings and the resource and
	 * operation codes that the calling wrapper chose.
	 */
	private static void successMethodLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo, Short resourceType,
			Short operateMethod) {
	}

	/**
	 * Shared target of every failure wrapper. It takes the same five arguments as
	 * successMethodLog.
	 */
	private static void failMethodLog(HttpServletRequest request,
			String mainOperInfo, String subOperInfo, Short resourceType,
			Short operateMethod) {
	}

	/**
	 * Turns null into the empty string and returns any other value unchanged, including empty or
	 * blank strings. The wrappers that call it therefore never pass a null subOperInfo onward.
	 */
	private static String getValueByNull(String argStr) {
		String returnVal = "";
		if (argStr == null) {
			returnVal = "";
		} else {
			returnVal = argStr;
		}
		return returnVal;
	}

}
