/*
 * Abstract base that holds the entity's fields as plain getter and setter pairs, plus string
 * constants naming each property for use in query text. Identity rests on the id alone: equals,
 * hashCode and compareTo all derive from it. hashCode caches its result in a field that setId
 * resets, so the id should be set before the object is used as a key. Both constructors call the
 * overridable initialize hook last.
 */
package com.brivatix.ywcx.data.t10409.base;

import com.brivatix.ywcx.data.t10409.T10409ProductQuakityDrawoutinfo;

import java.io.Serializable;
import java.util.Date;

public abstract class BaseT10409ProductQuakityDrawoutinfo
    implements Comparable, Serializable
{
    /**
     * These constants hold the entity and property names as query text uses them; the DAO builds
     * "where item.Id=..." from PROP_ID, so changing a value changes the generated queries.
     */
    public static String REF = "T10409ProductQuakityDrawoutinfo";
    public static String PROP_DATA_SOURCE = "DataSource";
    public static String PROP_ENTERPRISE_REGSITRATION_NO = "EnterpriseRegsitrationNo";
    public static String PROP_DRAW_OUT_DATE = "DrawOutDate";
    public static String PROP_DRAW_OUT_DEPT = "DrawOutDept";
    public static String PROP_ALERT_INFO = "AlertInfo";
    public static String PROP_DRAW_OUT_PRODUCT_NO = "DrawOutProductNo";
    public static String PROP_DISPOSAL_INFO = "DisposalInfo";
    public static String PROP_DRAW_OUT_PRODUCT_NAME = "DrawOutProductName";
    public static String PROP_ID = "Id";
    public static String PROP_DRAW_OUT_PRODUCT_MODEL = "DrawOutProductModel";
    public static String PROP_DRAW_OUT_RESULT = "DrawOutResult";


    // constructors
    public BaseT10409ProductQuakityDrawoutinfo()
    {
        // The hook runs after the fields are at their defaults; subclasses can override initialize
        // to set starting values.
        initialize();
    }

    /**
     * Constructor for primary key
     */
    public BaseT10409ProductQuakityDrawoutinfo(String id)
    {
        this.setId(id);
        // The id is assigned before the hook runs, so an override can already read getId().
        initialize();
    }

    protected void initialize()
    {}



    /**
     * Integer.MIN_VALUE marks the hash as not yet computed; hashCode fills it lazily once an id
     * exists, and setId puts the marker back.
     */
    private int hashCode = Integer.MIN_VALUE;

    // fields
    private String id;
    private String alertInfo;
    private String dataSource;
    private String disposalInfo;
    private Date drawOutDate;
    private String drawOutDept;
    private String drawOutProductModel;
    private String drawOutProductName;
    private String drawOutProductNo;
    private String drawOutResult;
    private String enterpriseRegsitrationNo;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
        // Resetting the cache makes hashCode recompute from the new id; otherwise the object would
        // keep the hash of its previous id.
        this.hashCode = Integer.MIN_VALUE;
    }

    public String getAlertInfo()
    {
        return alertInfo;
    }

    public void setAlertInfo(String alertInfo)
    {
        this.alertInfo = alertInfo;
    }

    public String getDataSource()
    {
        return dataSource;
    }

    public void setDataSource(String dataSource)
    {
        this.dataSource = dataSource;
    }

    public String getDisposalInfo()
    {
        return disposalInfo;
    }

    public void setDisposalInfo(String disposalInfo)
    {
        this.disposalInfo = disposalInfo;
    }

    public Date getDrawOutDate()
    {
        return drawOutDate;
    }

    public void setDrawOutDate(Date drawOutDate)
    {
        this.drawOutDate = drawOutDate;
    }

    public String getDrawOutDept()
    {
        return drawOutDept;
    }

    public void setDrawOutDept(String drawOutDept)
    {
        this.drawOutDept = drawOutDept;
    }

    public String getDrawOutProductModel()
    {
        return drawOutProductModel;
    }

    public void setDrawOutProductModel(String drawOutProductModel)
    {
        this.drawOutProductModel = drawOutProductModel;
    }

    public String getDrawOutProductName()
    {
        return drawOutProductName;
    }

    public void setDrawOutProductName(String drawOutProductName)
    {
        this.drawOutProductName = drawOutProductName;
    }

    public String getDrawOutProductNo()
    {
        return drawOutProductNo;
    }

    public void setDrawOutProductNo(String drawOutProductNo)
    {
        this.drawOutProductNo = drawOutProductNo;
    }

    public String getDrawOutResult()
    {
        return drawOutResult;
    }

    public void setDrawOutResult(String drawOutResult)
    {
        this.drawOutResult = drawOutResult;
    }

    public String getEnterpriseRegsitrationNo()
    {
        return enterpriseRegsitrationNo;
    }

    public void setEnterpriseRegsitrationNo(String enterpriseRegsitrationNo)
    {
        this.enterpriseRegsitrationNo = enterpriseRegsitrationNo;
    }

    public boolean equals(Object obj)
    {
        if (null == obj)
        {
            return false;
        }
        // Only instances of the concrete subclass can match, so any other object, including a
        // different subclass of the base, returns false.
        if (! (obj instanceof T10409ProductQuakityDrawoutinfo))
        {
            return false;
        }
        else
        {
            T10409ProductQuakityDrawoutinfo t10409ProductQuakityDrawoutinfo = (T10409ProductQuakityDrawoutinfo) obj;
            // A null id on either side gives false, so an object without an id is unequal even to
            // itself; equality needs two non-null ids with equal strings.
            if (null == this.getId() ||
                null == t10409ProductQuakityDrawoutinfo.getId())
            {
                return false;
            }
            else
            {
                return (this.getId().equals(t10409ProductQuakityDrawoutinfo.getId()));
            }
        }
    }

    public int hashCode()
    {
        if (Integer.MIN_VALUE == this.hashCode)
        {
            // With no id the identity hash is returned and nothing is cached, so the value changes
            // once an id is assigned.
            if (null == this.getId())
            {
                return super.hashCode();
            }
            else
            {
                // Example: for id "A" (String hashCode 65) the string is the full class name
                // followed by ":65", and that string's hashCode is stored. Because the class name
                // is included, equal ids in different classes hash differently.
                String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
                this.hashCode = hashStr.hashCode();
            }
        }
        return this.hashCode;
    }

    public int compareTo(Object obj)
    {
        // Ordering compares hashCode first and in reverse: if this hash is 5 and the other's is 9
        // the result is 1, so higher hashes sort earlier. A null argument throws
        // NullPointerException at this call.
        if (obj.hashCode() > hashCode())
        {
            return 1;
        }
        else if (obj.hashCode() < hashCode())
        {
            return -1;
        }
        else
        {
            // Only when the hashes tie do the ids decide, through String.compareTo. That happens
            // only if obj is a base instance and both ids are non-null; otherwise the result is 0.
            if (obj instanceof BaseT10409ProductQuakityDrawoutinfo)
            {
                String otherId = ((BaseT10409ProductQuakityDrawoutinfo) obj).getId();
                if (null != this.getId() && null != otherId)
                {
                    return this.getId().compareTo(otherId);
                }
            }
            return 0;
        }
    }

    public String toString()
    {
        // Object.toString prints the class name, "@" and the hex form of hashCode(), so the output
        // follows the id-based hash above.
        return super.toString();
    }

    


}
