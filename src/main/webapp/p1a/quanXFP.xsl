<?xml version="1.0" encoding="UTF-8"?>
<!-- The menu tree of QuanXFPForm.getQuanXXML() as nested check boxes, checked where granted -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:output method="html" omit-xml-declaration="yes"/>
	<xsl:template match="root">
		<ul><xsl:apply-templates/></ul>
	</xsl:template>
	<xsl:template match="folder|item">
		<li><label><input type="checkbox" name="pick" value="{@id}">
			<xsl:if test="@check='1'"><xsl:attribute name="checked">checked</xsl:attribute></xsl:if></input>
			<xsl:value-of select="@name"/></label>
			<xsl:if test="self::folder"><ul><xsl:apply-templates/></ul></xsl:if></li>
	</xsl:template>
</xsl:stylesheet>
