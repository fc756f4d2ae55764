/*
 * Contract for turning UI value maps into where, select and statistics select clause text.
 */
package com.bramefen.query.enginer;

import java.util.Map;

public interface QryOptionImp {
 public String getWhereClause(Map condPair,int level);
 public String getSelectClause(Map uiValues);
 public Map getTongJSelectClause(Map uiSTValues,Map selects);
}
