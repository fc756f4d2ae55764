/*
 * Serializable bean for one expression entry: an id, a reference to its parent ExpressionTypeb, a
 * name and two free properties. Values are filled through the constructors or the setters.
 */
package com.brivatix.index.model;

import java.io.Serializable;

/**
 * ExpressionTypes entity.
 */

public class ExpressionTypes implements Serializable {

	// Fields

	private String expressionTypesId;
	/**
	 * Holds the parent object itself rather than its id, and it is null unless the full
	 * constructor or setExpressionTypeb supplies it.
	 */
	private ExpressionTypeb expressionTypeb;
	private String expressionName;
	private String prop1;
	private String prop2;

	// Constructors

	/** default constructor */
	public ExpressionTypes() {
	}

	/** minimal constructor */
	public ExpressionTypes(String expressionTypesId) {
		// Every other field stays null, including the parent reference.
		this.expressionTypesId = expressionTypesId;
	}

	/** full constructor */
	public ExpressionTypes(String expressionTypesId,
			ExpressionTypeb expressionTypeb, String expressionName,
			String prop1, String prop2) {
		this.expressionTypesId = expressionTypesId;
		// Only this side of the link is set. This entry is not added to the parent's
		// expressionTypeses set, so the caller has to do that to keep both sides consistent.
		this.expressionTypeb = expressionTypeb;
		this.expressionName = expressionName;
		this.prop1 = prop1;
		this.prop2 = prop2;
	}

	// Property accessors

	public String getExpressionTypesId() {
		return this.expressionTypesId;
	}

	public void setExpressionTypesId(String expressionTypesId) {
		this.expressionTypesId = expressionTypesId;
	}

	public ExpressionTypeb getExpressionTypeb() {
		return this.expressionTypeb;
	}

	/**
	 * Replaces the parent reference only. The old and new parents' sets are left as they were.
	 */
	public void setExpressionTypeb(ExpressionTypeb expressionTypeb) {
		this.expressionTypeb = expressionTypeb;
	}

	public String getExpressionName() {
		return this.expressionName;
	}

	public void setExpressionName(String expressionName) {
		this.expressionName = expressionName;
	}

	public String getProp1() {
		return this.prop1;
	}

	public void setProp1(String prop1) {
		this.prop1 = prop1;
	}

	public String getProp2() {
		return this.prop2;
	}

	public void setProp2(String prop2) {
		this.prop2 = prop2;
	}

}
