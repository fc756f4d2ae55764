<?xml version="1.0" encoding="UTF-8"?>
<!-- The condition fields of ChaXTJForm.getTiaoJZDXml(): one row per field with its operators and
     a text box, or a drop-down list when the field has options -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:output method="html" omit-xml-declaration="yes"/>
	<xsl:template match="/root">
		<table border="1" id="tiaoj">
			<xsl:for-each select="field">
				<tr id="{@mingC}"><td><xsl:value-of select="@xianSMC"/></td>
					<td><select name="opear_{@mingC}"><xsl:copy-of select="opear/option"/></select></td>
					<td><xsl:choose>
						<xsl:when test="shujy/option"><select name="value_{@mingC}"><option value=""></option><xsl:copy-of select="shujy/option"/></select></xsl:when>
						<xsl:otherwise><input type="text" name="value_{@mingC}" size="{@kuanD}"/></xsl:otherwise>
					</xsl:choose></td>
				</tr>
			</xsl:for-each>
		</table>
	</xsl:template>
</xsl:stylesheet>
