<%@ page contentType="text/plain; charset=UTF-8" %><%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %><bean:write name="Sql_Object_Values" filter="false"/>
