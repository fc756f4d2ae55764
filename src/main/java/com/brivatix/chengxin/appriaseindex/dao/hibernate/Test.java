/*
 * Loads the Hibernate DAO class by name from main, printing the stack trace if it cannot be found.
 */
package com.brivatix.chengxin.appriaseindex.dao.hibernate;

public class Test {
    public static void main(String args[])
    {
        
        try {
            Class.forName("com.brivatix.chengxin.appriaseindex.dao.hibernate.CreditAppraiseIndexDaoHibernate");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

}
