/*
 * Keeps query pages and data sources in two maps keyed by each entry's name; adding an entry whose
 * name is already present replaces the earlier one, and lookups of unknown names return null.
 */
package com.bramefen.chax.jiandcx.config;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ChaXConfig implements Serializable{

    private Map chaXPageMap = new HashMap();

    private Map dataSourceMap = new HashMap();

    public void addChaXPage(ChaXPage chaxpage) {
        chaXPageMap.put(chaxpage.getName(),chaxpage);
    }

    public ChaXPage findChaXPage(String name) {
        return (ChaXPage)chaXPageMap.get(name);
    }

    public void addDataSource(DataSource datasource) {
        dataSourceMap.put(datasource.getName(),datasource);
    }

    public DataSource findDataSource(String name) {
        return (DataSource)dataSourceMap.get(name);
    }
}
