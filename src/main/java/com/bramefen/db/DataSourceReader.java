/*
 * Contract for finding a DataSource by its JNDI name; lookup failures are reported as
 * SQLException.
 */
package com.bramefen.db;

import java.sql.SQLException;

import javax.sql.DataSource;

public interface DataSourceReader {

    public abstract DataSource findDataSource(String jndiName) throws SQLException;

}
