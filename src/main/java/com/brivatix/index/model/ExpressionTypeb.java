/*
 * Serializable bean for an expression category: an id, a name, two free properties and a raw Set
 * of related records. ExpressionTypes in this package keeps a reference back to an
 * ExpressionTypeb, which is the other side of such a link.
 */
package com.brivatix.index.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * ExpressionTypeb entity.
 */

public class ExpressionTypeb implements Serializable {

	// Fields

	private String expressionTypebId;
	private String expressionName;
	private String prop1;
	private String prop2;
	/**
	 * Starts as an empty HashSet of capacity 0, so the default and minimal constructors never
	 * leave it null. The full constructor and the setter can still replace it with null.
	 */
	private Set expressionTypeses = new HashSet(0);

	// Constructors

	/** default constructor */
	public ExpressionTypeb() {
	}

	/** minimal constructor */
	public ExpressionTypeb(String expressionTypebId) {
		// Every other field stays null, and the set stays the empty default.
		this.expressionTypebId = expressionTypebId;
	}

	/** full constructor */
	public ExpressionTypeb(String expressionTypebId, String expressionName,
			String prop1, String prop2, Set expressionTypeses) {
		this.expressionTypebId = expressionTypebId;
		this.expressionName = expressionName;
		this.prop1 = prop1;
		this.prop2 = prop2;
		// Stores the caller's set itself, not a copy, so later changes through either reference
		// are seen by both.
		this.expressionTypeses = expressionTypeses;
	}

	// Property accessors

	public String getExpressionTypebId() {
		return this.expressionTypebId;
	}

	public void setExpressionTypebId(String expressionTypebId) {
		this.expressionTypebId = expressionTypebId;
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

	/**
	 * Returns the live set, so adding to or removing from it changes this entity directly.
	 */
	public Set getExpressionTypeses() {
		return this.expressionTypeses;
	}

	public void setExpressionTypeses(Set expressionTypeses) {
		this.expressionTypeses = expressionTypeses;
	}

}
