package com.bramefen.quanxgl.quanx;

/**
 * One row of XT_QUANX. fuJDId holds the id of the parent row, since children are looked up by
 * passing the parent's id as fuJDId.
 */
public class QuanX {
    private int id;
    private int fuJDId;
    private String mingC;
    private String yeM;
    private String chuangKMC;
    /**
     * Passed with fuJDId to updateSeq before create, and before update when isUpSeq is true.
     */
    private int seQNO;
    /**
     * Rows with leiX 0 have their children loaded by id in QuanXBO.findallchilds.
     */
    private int leiX;
    /**
     * @return the id
     */
    public int getId() {
        return id;
    }
    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }
    /**
     * @return the fuJDId
     */
    public int getFuJDId() {
        return fuJDId;
    }
    /**
     * @param fuJDId the fuJDId to set
     */
    public void setFuJDId(int fuJDId) {
        this.fuJDId = fuJDId;
    }
    /**
     * @return the mingC
     */
    public String getMingC() {
        return mingC;
    }
    /**
     * @param mingC the mingC to set
     */
    public void setMingC(String mingC) {
        this.mingC = mingC;
    }
    /**
     * @return the yeM
     */
    public String getYeM() {
        return yeM;
    }
    /**
     * @param yeM the yeM to set
     */
    public void setYeM(String yeM) {
        this.yeM = yeM;
    }
    /**
     * @return the chuangKMC
     */
    public String getChuangKMC() {
        return chuangKMC;
    }
    /**
     * @param chuangKMC the chuangKMC to set
     */
    public void setChuangKMC(String chuangKMC) {
        this.chuangKMC = chuangKMC;
    }
    /**
     * @return the seQNO
     */
    public int getSeQNO() {
        return seQNO;
    }
    /**
     * @param seQNO the seQNO to set
     */
    public void setSeQNO(int seQNO) {
        this.seQNO = seQNO;
    }
    /**
     * @return the leiX
     */
    public int getLeiX() {
        return leiX;
    }
    /**
     * @param leiX the leiX to set
     */
    public void setLeiX(int leiX) {
        this.leiX = leiX;
    }
    
    
}
