<?xml version="1.0" encoding="UTF-8"?>
<!-- The simple query rows of EditYongHFPAction (request "XMLDATA") as a table of check boxes:
     the first column is the id, checked where it is in $ids ("a|b|"); $fs 0 lists groups, 1 users -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:output method="html" omit-xml-declaration="yes"/>
	<xsl:param name="ids"/>
	<xsl:param name="fs"/>
	<xsl:template match="ROOT">
		<table border="1">
			<tr><th><xsl:value-of select="head"/></th><xsl:for-each select="data/item[1]/*"><th><xsl:value-of select="name()"/></th></xsl:for-each><th></th></tr>
			<xsl:apply-templates select="data/item"/>
		</table>
	</xsl:template>
	<xsl:template match="item">
		<xsl:variable name="id" select="*[1]"/>
		<tr><td><input type="checkbox" name="pick" value="{$id}">
			<xsl:if test="contains(concat('|', $ids), concat('|', $id, '|'))"><xsl:attribute name="checked">checked</xsl:attribute></xsl:if></input></td>
			<xsl:for-each select="*"><td><xsl:value-of select="."/></td></xsl:for-each>
			<td><xsl:choose>
				<xsl:when test="$fs = '0'">
					<a href="editYongHZ.do?exec=Edit&amp;sn={$id}">修改</a>
					<xsl:text> </xsl:text><a href="editYongHFP.do?fs=1&amp;sn={$id}">分配用户</a>
					<xsl:text> </xsl:text><a href="editQuanXFP.do?sn={$id}">分配权限</a>
				</xsl:when>
				<xsl:otherwise>
					<a href="editYongH.do?exec=Edit&amp;sn={$id}">修改</a>
					<xsl:text> </xsl:text><a href="editYongHFP.do?fs=0&amp;sn={$id}">分配用户组</a>
				</xsl:otherwise>
			</xsl:choose></td></tr>
	</xsl:template>
</xsl:stylesheet>
