/*
 * Carries three string identifiers, its own x0201Id plus a baseId and an indexId, between layers
 * as a BaseDto subclass.
 */
package com.brivatix.archivesscount.dto;

import com.brivatix.chengxin.common.dto.BaseDto;

public class X0201Dto extends BaseDto
{
    private String x0201Id;
    private String baseId;
    private String indexId;

    public String getBaseId()
    {
        return baseId;
    }

    public void setBaseId(String baseId)
    {
        this.baseId = baseId;
    }

    public String getIndexId()
    {
        return indexId;
    }

    public void setIndexId(String indexId)
    {
        this.indexId = indexId;
    }

    public String getX0201Id()
    {
        return x0201Id;
    }

    /**
     * The parameter is named id, which is why the field can be assigned without this; renaming the
     * parameter to x0201Id would need this added.
     */
    public void setX0201Id(String id)
    {
        x0201Id = id;
    }

}
