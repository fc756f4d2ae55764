-- Exception data (com.alsaZa): the comparison exceptions of the received data tables
-- (ExceptionDataConfig/Exception.xml), their handling and approval.
-- DATA_TABLE: the received data table (the configuration's id); H_TABLE_ID, MSG_ID: the received
-- row and the message that brought it; MAIN_TABLE_ID: the main-table row it was compared with;
-- APPLY_STATE: 0 not handled, 1 merge applied for, 2 new applied for, 3 approved, 4 rejected;
-- ENTERPRISE_ID: the enterprise the approval assigned; SYSTEM_DATE: last update.
CREATE TABLE EXCEPTION_DATA (
	DATA_TABLE VARCHAR2(50) NOT NULL,
	H_TABLE_ID VARCHAR2(50) NOT NULL,
	MSG_ID VARCHAR2(50) NOT NULL,
	MAIN_TABLE_ID VARCHAR2(50),
	DEPT_ID VARCHAR2(50),
	EXCEPTION_CAUSE VARCHAR2(50),
	REGISTERED_CODE VARCHAR2(50),
	CHINESE_NAME VARCHAR2(200),
	LEGAL_REPRESENTATIVE VARCHAR2(50),
	CONTRAST_DATE DATE,
	SYSTEM_DATE DATE,
	APPLY_STATE VARCHAR2(10) DEFAULT '0',
	ENTERPRISE_ID VARCHAR2(50),
	PRIMARY KEY (DATA_TABLE, H_TABLE_ID, MSG_ID)
);

-- exception causes
INSERT INTO T0100_OPERATION_CODE VALUES ('YC01', '注册号相同企业名称不同', 'Abnormal', NULL);
INSERT INTO T0100_OPERATION_CODE VALUES ('YC02', '企业名称相同注册号不同', 'Abnormal', NULL);
INSERT INTO T0100_OPERATION_CODE VALUES ('YC03', '主表中没有对应企业', 'Abnormal', NULL);

INSERT INTO EXCEPTION_DATA VALUES ('H0201_GSINFO_REGISTERD', 'E0001', 'M0001', 'E0001', 'OU002', 'YC01',
	'3701002800001', '济南明泉机械有限公司', '张立新', DATE '2008-03-01', DATE '2008-03-01', '0', NULL);
INSERT INTO EXCEPTION_DATA VALUES ('H0201_GSINFO_REGISTERD', 'E0002', 'M0002', NULL, 'OU002', 'YC03',
	'3702002800002', '青岛海晟贸易有限公司', '王海', DATE '2008-03-02', DATE '2008-03-06', '2', NULL);
INSERT INTO EXCEPTION_DATA VALUES ('H0201_GSINFO_REGISTERD', 'E0003', 'M0003', 'E0003', 'OU002', 'YC02',
	'3701002800003', '济南华联商厦有限公司', '李明', DATE '2008-03-05', DATE '2008-03-07', '1', NULL);
INSERT INTO EXCEPTION_DATA VALUES ('H0201_GSINFO_REGISTERD', 'E0004', 'M0004', 'E0004', 'OU002', 'YC01',
	'3702002800004', '青岛东方船舶有限公司', '赵强', DATE '2008-04-10', DATE '2008-04-12', '3', 'E0004');

-- Menu: 800-849
INSERT INTO XT_QUANX VALUES (800, 0, '异常数据', NULL, NULL, 800, 0);
INSERT INTO XT_QUANX VALUES (801, 800, '工商登记异常数据', '/alsaZaInfoShow.do?dispatch=pageInitAction&dataTable=H0201_GSINFO_REGISTERD', NULL, 1, 1);
INSERT INTO XT_QUANX VALUES (802, 800, '企业合并审批', '/alsaZaInfoShow.do?dispatch=erpUnitePageInit&dataTable=H0201_GSINFO_REGISTERD', NULL, 2, 1);
INSERT INTO XT_QUANX VALUES (803, 800, '异常上传信息查询', '/alsaZaInfoShow.do?dispatch=exceptionQueryPageInitAction', NULL, 3, 1);
INSERT INTO XT_QUANX VALUES (804, 800, '企业独立代码查询', '/alsaZaInfoShow.do?dispatch=selErp', NULL, 4, 1);
INSERT INTO XT_QUANXFP SELECT 1, QUANX_ID FROM XT_QUANX WHERE QUANX_ID BETWEEN 800 AND 849;
