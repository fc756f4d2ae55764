<?xml version="1.0" encoding="UTF-8"?>
<!-- The result grid of ChaXSJ.getXml(): head row (a title sorts by its column), data rows (a
     column with a link drills down) and the totals rows -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:output method="html" omit-xml-declaration="yes"/>
	<xsl:param name="context"/>
	<xsl:template match="/ROOT">
		<table border="1" id="grid">
			<tr><th>序号</th>
				<xsl:for-each select="head/*">
					<th><a href="javascript:sort('{name()}')"><xsl:value-of select="."/></a></th>
				</xsl:for-each>
			</tr>
			<xsl:for-each select="data/item">
				<tr><td><xsl:value-of select="@id"/></td>
					<xsl:for-each select="*">
						<td><xsl:choose>
							<xsl:when test="@href"><a href="{$context}{@href}"><xsl:value-of select="."/></a></xsl:when>
							<xsl:otherwise><xsl:value-of select="."/></xsl:otherwise>
						</xsl:choose></td>
					</xsl:for-each>
				</tr>
			</xsl:for-each>
			<xsl:for-each select="tongj/item">
				<tr><td><xsl:value-of select="@name"/></td>
					<xsl:for-each select="*"><td><xsl:value-of select="."/></td></xsl:for-each>
				</tr>
			</xsl:for-each>
		</table>
	</xsl:template>
</xsl:stylesheet>
