/*
 * Concrete competency-info record that adds only its two constructors and a serial version id to
 * its base class.
 */
package com.brivatix.ywcx.data.t10303;

import com.brivatix.ywcx.data.t10303.base.BaseT10303CompetencyInfo;

public class T10303CompetencyInfo extends BaseT10303CompetencyInfo {
    private static final long serialVersionUID = 1L;

    public T10303CompetencyInfo() {
        super();
    }

    public T10303CompetencyInfo(String id) {
        super(id);
    }
}
