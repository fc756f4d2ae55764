/*
 * Service contract with no methods, so implementing it adds no obligations to a class.
 */
package com.brivatix.archivesscount.service;

public interface IEnterpriseBaseService
{
}
