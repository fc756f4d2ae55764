/*
 * Calls a stored procedure by name on a connection the caller supplies. getSQL builds the JDBC
 * call escape with one placeholder per argument. exec then binds the list's values in order, runs
 * the call and closes only its own statement.
 */
package com.bramefen.db.cuncgcgx;

import com.bramefen.exceptions.DBException;
import com.bramefen.spgl.db.base.BaseDAO;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class CunCGCSXDAO extends BaseDAO {
    public CunCGCSXDAO(Connection conn) {
        super(conn);
    }
    public void exec(String chaxyj,List canslist) throws DBException {
        CallableStatement ps = null;
        // A null list counts as zero arguments, which gives "{call name()}".
        int canss = canslist==null?0:canslist.size();
        String sql = getSQL(chaxyj,canss);
		try {
		    ps = conn.prepareCall(sql);
		    for(int i = 1;i<=canss;i++)
		        ps.setObject(i,canslist.get(i-1));
		    ps.executeUpdate();
        }catch (SQLException se) {
            log.error(se);
            log.debug(new StringBuffer("error sql:").append(sql).toString());
            throw new DBException("error.db.create");
        } finally {
            closeStm(ps);
        }
    }
    // 拼出存储过程调用语句：{call 过程名(?,?,...)}
    private String getSQL(String chaxyj,int canss){
        // Example: name P with 3 arguments gives "{call P(?,?,?)}". The name is placed into the
        // text; only the arguments are bound.
        StringBuffer sql = new StringBuffer("{call ").append(chaxyj).append("(");
        for(int i = 0;i<canss;i++){
            if(i==0)
                sql.append("?");
            else
                sql.append(",?");
        }
        sql.append(")}");
        return sql.toString();
    }
}
