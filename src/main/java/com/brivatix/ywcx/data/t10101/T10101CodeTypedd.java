/*
 * Concrete entity whose mapped state and id constructor come from BaseT10101CodeTypedd. It adds
 * only a fixed serial version id.
 */
package com.brivatix.ywcx.data.t10101;

import com.brivatix.ywcx.data.t10101.base.BaseT10101CodeTypedd;

public class T10101CodeTypedd extends BaseT10101CodeTypedd {
        private static final long serialVersionUID = 1L;


        public T10101CodeTypedd() {
        }


        public T10101CodeTypedd(
            String id) {
            super(id);
        }

}
