package com.brivatix.chengxin.statistics.industryAppraise.model;

/**
 * @function
 * 行业口碑Object
 */
public class IndustryAppraise {

}
