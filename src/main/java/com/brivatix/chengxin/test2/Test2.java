package com.brivatix.chengxin.test2;

import com.brivatix.chengxin.test2.base.BaseTest2;

/**
 * Entity over BaseTest2, which holds the id, cname and sid fields.
 */
public class Test2  extends BaseTest2 {
    /**
     * Simple constructor of Test2 instances.
     */
    public Test2()
    {
    }

    /**
     * Constructor of Test2 instances given the id, cname and sid fields.
     */
    public Test2(Integer idParam, String cnameParam, Integer sidParam)
    {
        super(idParam, cnameParam, sidParam);
    }

	private static final long serialVersionUID = 1L;
}
