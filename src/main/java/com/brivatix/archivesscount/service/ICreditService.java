/*
 * Service contract for credit records: most methods take a CreditDto and return a CreditVo, while
 * getOneCreditPo hands back the Xg0101Creditbase model itself and readFile turns an xmlId string
 * into a string.
 */
package com.brivatix.archivesscount.service;

import com.brivatix.archivesTracks.model.Xg0101Creditbase;
import com.brivatix.archivesscount.dto.CreditDto;
import com.brivatix.archivesscount.vo.CreditVo;

public interface ICreditService
{
    CreditVo showCreditList(CreditDto creditDto) throws Exception;

    CreditVo addOneCredit(CreditDto creditDto) throws Exception;

    CreditVo distinctArchivesType(CreditDto creditDto)throws Exception;

    CreditVo getOneCredit(CreditDto creditDto)throws Exception;

    CreditVo showCreditArchivesExamineList(CreditDto creditDto)throws Exception;

    CreditVo showOneCreditArchives(CreditDto creditDto)throws Exception;

    /**
     * Unlike getOneCredit, returns the model type rather than a CreditVo.
     */
    Xg0101Creditbase getOneCreditPo(CreditDto creditDto)throws Exception;

    /**
     * Takes only an xmlId string instead of a CreditDto.
     */
    String readFile(String xmlId)throws Exception;
}
