<%@ page contentType="text/xml; charset=UTF-8" %>${xml}
