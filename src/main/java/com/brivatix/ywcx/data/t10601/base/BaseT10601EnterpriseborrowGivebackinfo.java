package com.brivatix.ywcx.data.t10601.base;

import java.io.Serializable;

public abstract class BaseT10601EnterpriseborrowGivebackinfo implements Comparable,Serializable {


			public static String REF = "T10601EnterpriseborrowGivebackinfo";
			
			/**
			 * @see BaseT10601EnterpriseborrowGivebackinfo#getBorrowProveNo()
			 * @return String
			 *             /** nullable persistent field
			 */
		    public static String PROP_BORROW_PROVE_NO = "BorrowProveNo";
		    
			/**
			 * @see BaseT10601EnterpriseborrowGivebackinfo#getOrganName()
			 * @return String
			 *             /** nullable persistent field
			 */
		    public static String PROP_ORGAN_NAME = "OrganName";
		    
			/**
			 * @see BaseT10601EnterpriseborrowGivebackinfo#getLendType()
			 * @return String
			 *             /** nullable persistent field
			 */
		    public static String PROP_LEND_TYPE = "LendType";
		    
			/**
			 * @see BaseT10601EnterpriseborrowGivebackinfo#getLendGiveOutDate()
			 * @return java.util.Date
			 *             /** nullable persistent field
			 */
		    public static String PROP_LEND_GIVE_OUT_DATE = "LendGiveOutDate";
		    
			/**
			 * @see BaseT10601EnterpriseborrowGivebackinfo#getLendMoney()
			 * @return java.math.BigDecimal
			 *             /** nullable persistent field
			 */
		    public static String PROP_LEND_MONEY = "LendMoney";
		    
			/**
			 * @see BaseT10601EnterpriseborrowGivebackinfo#getOverdueMoney()
			 * @return java.math.BigDecimal
			 *             /** nullable persistent field
			 */
		    public static String PROP_OVERDUE_MONEY = "OverdueMoney";
		    
			/**
			 * @see BaseT10601EnterpriseborrowGivebackinfo#getExaminedDate()
			 * @return java.util.Date
			 *             /** nullable persistent field
			 */
		    public static String PROP_EXAMINED_DATE = "ExaminedDate";
		    
			/**
			 * @see BaseT10601EnterpriseborrowGivebackinfo#getExpireByDate()
			 * @return java.util.Date
			 *             /** nullable persistent field
			 */
		    public static String PROP_EXPIRE_BY_DATE = "ExpireByDate";
		    
			/**
			 * @see BaseT10601EnterpriseborrowGivebackinfo#getOpenAnAccountBank()
			 * @return String
			 *             /** nullable persistent field
			 */
		    public static String PROP_OPEN_AN_ACCOUNT_BANK = "OpenAnAccountBank";
		    
			/**
			 * @see BaseT10601EnterpriseborrowGivebackinfo#getSystemNo()
			 * @return String
			 *             /** nullable persistent field
			 */
		    public static String PROP_SYSTEM_NO = "SystemNo";
		    
			/**
			 * @see BaseT10601EnterpriseborrowGivebackinfo#getReturnLendInfo()
			 * @return String
			 *             /** nullable persistent field
			 */
		    public static String PROP_RETURN_LEND_INFO = "ReturnLendInfo";
		    
			/**
			 * @see BaseT10601EnterpriseborrowGivebackinfo#getOweInterestOnMoney()
			 * @return java.math.BigDecimal
			 *             /** nullable persistent field
			 */
		    public static String PROP_OWE_INTEREST_ON_MONEY = "OweInterestOnMoney";
		    
			/**
			 * @see BaseT10601EnterpriseborrowGivebackinfo#getBankLendCardNo()
			 * @return String
			 *             /** nullable persistent field
			 */
		    public static String PROP_BANK_LEND_CARD_NO = "BankLendCardNo";
		    
			/**
			 * @see BaseT10601EnterpriseborrowGivebackinfo#getLendOverdueDate()
			 * @return java.util.Date
			 *             /** nullable persistent field
			 */
		    public static String PROP_LEND_OVERDUE_DATE = "LendOverdueDate";
		    
			/**
			 * @see BaseT10601EnterpriseborrowGivebackinfo#getId()
			 * @return String
			 *             /** nullable persistent field
			 */
		    public static String PROP_ID = "Id";
		    
			/**
			 * @see BaseT10601EnterpriseborrowGivebackinfo#getExaminedState()
			 * @return Integer
			 *             /** nullable persistent field
			 */
		    public static String PROP_EXAMINED_STATE = "ExaminedState";
		    

	public BaseT10601EnterpriseborrowGivebackinfo () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseT10601EnterpriseborrowGivebackinfo (String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}

	private int hashCode = Integer.MIN_VALUE;

			// primary key
			private String id;
					// fields
					private String bankLendCardNo;
					private String borrowProveNo;
					private java.util.Date examinedDate;
					private Integer examinedState;
					private java.util.Date expireByDate;
					private java.util.Date lendGiveOutDate;
					private java.math.BigDecimal lendMoney;
					private java.util.Date lendOverdueDate;
					private String lendType;
					private String openAnAccountBank;
					private String organName;
					private java.math.BigDecimal overdueMoney;
					private java.math.BigDecimal oweInterestOnMoney;
					private String returnLendInfo;
					private String systemNo;

	public String getId () {
		return id;
	}

	public void setId (String id) {
		this.id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

		/**
		 * Return the value associated with the column: BANK_LEND_CARD_NO
		 */
		public String getBankLendCardNo () {
						return bankLendCardNo;
					}

		/**
		 * Set the value related to the column: BANK_LEND_CARD_NO
		 * @param bankLendCardNo the BANK_LEND_CARD_NO value
		 */
		public void setBankLendCardNo (String bankLendCardNo) {
						this.bankLendCardNo = bankLendCardNo;
					}

		/**
		 * Return the value associated with the column: BORROW_PROVE_NO
		 */
		public String getBorrowProveNo () {
						return borrowProveNo;
					}

		/**
		 * Set the value related to the column: BORROW_PROVE_NO
		 * @param borrowProveNo the BORROW_PROVE_NO value
		 */
		public void setBorrowProveNo (String borrowProveNo) {
						this.borrowProveNo = borrowProveNo;
					}

		/**
		 * Return the value associated with the column: EXAMINED_DATE
		 */
		public java.util.Date getExaminedDate () {
						return examinedDate;
					}

		/**
		 * Set the value related to the column: EXAMINED_DATE
		 * @param examinedDate the EXAMINED_DATE value
		 */
		public void setExaminedDate (java.util.Date examinedDate) {
						this.examinedDate = examinedDate;
					}

		/**
		 * Return the value associated with the column: EXAMINED_STATE
		 */
		public Integer getExaminedState () {
						return examinedState;
					}

		/**
		 * Set the value related to the column: EXAMINED_STATE
		 * @param examinedState the EXAMINED_STATE value
		 */
		public void setExaminedState (Integer examinedState) {
						this.examinedState = examinedState;
					}

		/**
		 * Return the value associated with the column: EXPIRE_BY_DATE
		 */
		public java.util.Date getExpireByDate () {
						return expireByDate;
					}

		/**
		 * Set the value related to the column: EXPIRE_BY_DATE
		 * @param expireByDate the EXPIRE_BY_DATE value
		 */
		public void setExpireByDate (java.util.Date expireByDate) {
						this.expireByDate = expireByDate;
					}

		/**
		 * Return the value associated with the column: LEND_GIVE_OUT_DATE
		 */
		public java.util.Date getLendGiveOutDate () {
						return lendGiveOutDate;
					}

		/**
		 * Set the value related to the column: LEND_GIVE_OUT_DATE
		 * @param lendGiveOutDate the LEND_GIVE_OUT_DATE value
		 */
		public void setLendGiveOutDate (java.util.Date lendGiveOutDate) {
						this.lendGiveOutDate = lendGiveOutDate;
					}

		/**
		 * Return the value associated with the column: LEND_MONEY
		 */
		public java.math.BigDecimal getLendMoney () {
						return lendMoney;
					}

		/**
		 * Set the value related to the column: LEND_MONEY
		 * @param lendMoney the LEND_MONEY value
		 */
		public void setLendMoney (java.math.BigDecimal lendMoney) {
						this.lendMoney = lendMoney;
					}

		/**
		 * Return the value associated with the column: LEND_OVERDUE_DATE
		 */
		public java.util.Date getLendOverdueDate () {
						return lendOverdueDate;
					}

		/**
		 * Set the value related to the column: LEND_OVERDUE_DATE
		 * @param lendOverdueDate the LEND_OVERDUE_DATE value
		 */
		public void setLendOverdueDate (java.util.Date lendOverdueDate) {
						this.lendOverdueDate = lendOverdueDate;
					}

		/**
		 * Return the value associated with the column: LEND_TYPE
		 */
		public String getLendType () {
						return lendType;
					}

		/**
		 * Set the value related to the column: LEND_TYPE
		 * @param lendType the LEND_TYPE value
		 */
		public void setLendType (String lendType) {
						this.lendType = lendType;
					}

		/**
		 * Return the value associated with the column: OPEN_AN_ACCOUNT_BANK
		 */
		public String getOpenAnAccountBank () {
						return openAnAccountBank;
					}

		/**
		 * Set the value related to the column: OPEN_AN_ACCOUNT_BANK
		 * @param openAnAccountBank the OPEN_AN_ACCOUNT_BANK value
		 */
		public void setOpenAnAccountBank (String openAnAccountBank) {
						this.openAnAccountBank = openAnAccountBank;
					}

		/**
		 * Return the value associated with the column: ORGAN_NAME
		 */
		public String getOrganName () {
						return organName;
					}

		/**
		 * Set the value related to the column: ORGAN_NAME
		 * @param organName the ORGAN_NAME value
		 */
		public void setOrganName (String organName) {
						this.organName = organName;
					}

		/**
		 * Return the value associated with the column: OVERDUE_MONEY
		 */
		public java.math.BigDecimal getOverdueMoney () {
						return overdueMoney;
					}

		/**
		 * Set the value related to the column: OVERDUE_MONEY
		 * @param overdueMoney the OVERDUE_MONEY value
		 */
		public void setOverdueMoney (java.math.BigDecimal overdueMoney) {
						this.overdueMoney = overdueMoney;
					}

		/**
		 * Return the value associated with the column: OWE_INTEREST_ON_MONEY
		 */
		public java.math.BigDecimal getOweInterestOnMoney () {
						return oweInterestOnMoney;
					}

		/**
		 * Set the value related to the column: OWE_INTEREST_ON_MONEY
		 * @param oweInterestOnMoney the OWE_INTEREST_ON_MONEY value
		 */
		public void setOweInterestOnMoney (java.math.BigDecimal oweInterestOnMoney) {
						this.oweInterestOnMoney = oweInterestOnMoney;
					}

		/**
		 * Return the value associated with the column: RETURN_LEND_INFO
		 */
		public String getReturnLendInfo () {
						return returnLendInfo;
					}

		/**
		 * Set the value related to the column: RETURN_LEND_INFO
		 * @param returnLendInfo the RETURN_LEND_INFO value
		 */
		public void setReturnLendInfo (String returnLendInfo) {
						this.returnLendInfo = returnLendInfo;
					}

		/**
		 * Return the value associated with the column: SYSTEM_NO
		 */
		public String getSystemNo () {
						return systemNo;
					}

		/**
		 * Set the value related to the column: SYSTEM_NO
		 * @param systemNo the SYSTEM_NO value
		 */
		public void setSystemNo (String systemNo) {
						this.systemNo = systemNo;
					}

	public boolean equals (Object obj) {
		if (null == obj) {
			return false;
		}
		if (!(obj instanceof com.brivatix.ywcx.data.t10601.T10601EnterpriseborrowGivebackinfo)) {
			return false;
		}
		else {
			com.brivatix.ywcx.data.t10601.T10601EnterpriseborrowGivebackinfo t10601EnterpriseborrowGivebackinfo = (com.brivatix.ywcx.data.t10601.T10601EnterpriseborrowGivebackinfo) obj;
			if (null == this.getId() || null == t10601EnterpriseborrowGivebackinfo.getId()) {
				return false;
			}
			else {
				return (this.getId().equals(t10601EnterpriseborrowGivebackinfo.getId()));
			}
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) {
				return super.hashCode();
			}
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}
	
	public int compareTo (Object obj) {
		if (obj.hashCode() > hashCode()) {
			return 1;
		}
		else if (obj.hashCode() < hashCode()) {
			return -1;
		}
		else {
			return 0;
		}
	}
	
	public String toString () {
		return super.toString();
	}	
}
