package com.brivatix.chengxin.common.model;

import java.io.Serializable;

/**
 *  Implementation of a base class in order to provide
 *      several methodes that should be implemented in most of the derived classes
 *        @see Object
 */
public abstract class BaseObject implements Serializable {

    /**
     *  @see Object#toString()
     *  @return objects values as a String
     */
    public abstract String toString();

    /**
     * @see Object#equals(Object)
     * @param o checked object
     * @return checked object as boolean
     */
    public abstract boolean equals(Object o);

    /**
     * @see Object#hashCode()
     * @return objects values as an integer
     */
    public abstract int hashCode();
}
