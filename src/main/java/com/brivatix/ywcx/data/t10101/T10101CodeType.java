/*
 * Concrete code-type entity whose mapped state and id constructor come from its base class, adding
 * only a serial version id.
 */
package com.brivatix.ywcx.data.t10101;

import com.brivatix.ywcx.data.t10101.base.BaseT10101CodeType;

public class T10101CodeType extends BaseT10101CodeType {
        private static final long serialVersionUID = 1L;


        public T10101CodeType() {
        }


        public T10101CodeType(
            String id) {
            super(id);
        }

}
