<?xml version="1.0" encoding="UTF-8"?>
<!-- The menu tree of SysMenuForm/ContextForm.getXml() as nested links -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:output method="html" omit-xml-declaration="yes"/>
	<xsl:param name="context"/>
	<xsl:template match="root">
		<ul><xsl:apply-templates/></ul>
	</xsl:template>
	<xsl:template match="folder">
		<li><xsl:value-of select="@name"/><ul><xsl:apply-templates/></ul></li>
	</xsl:template>
	<xsl:template match="item">
		<li><a href="{$context}{@href}">
			<xsl:if test="@target"><xsl:attribute name="target"><xsl:value-of select="@target"/></xsl:attribute></xsl:if>
			<xsl:value-of select="@name"/></a></li>
	</xsl:template>
</xsl:stylesheet>
