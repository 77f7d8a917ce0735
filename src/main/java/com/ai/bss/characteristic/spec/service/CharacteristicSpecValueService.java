package com.ai.bss.characteristic.spec.service;

import com.ai.bss.characteristic.spec.model.CharacteristicSpecValue;

import java.util.List;

/**
 * Storage and lookup of spec values. In CharacteristicSpecValueServiceImpl, the lookups by id, by
 * spec id and by spec id plus value are marked cacheable. The lookups by parent and by spec code
 * are not. A null id and an unmatched value both give null.
 */
public interface CharacteristicSpecValueService {

    /**
     * 根据id保存特征规格值
     * @param characteristicSpecValue
     * @return
     */
    CharacteristicSpecValue saveCharacteristicSpecValue(CharacteristicSpecValue characteristicSpecValue);

    /**
     * 根据id保存所有的
     * @param characteristicSpecValues
     * @return
     */
    List<CharacteristicSpecValue> saveCharacteristicSpecValue(Iterable<CharacteristicSpecValue> characteristicSpecValues);

    /**
     * 根据id删除
     * @param id
     */
    void deleteCharacteristicSpecValue(Long id);

    /**
     * 根据对象删除
     * @param characteristicSpecValue
     */
    void deleteCharacteristicSpecValue(CharacteristicSpecValue characteristicSpecValue);

    /**
     * 根据对象删除
     * @param characteristicSpecValues
     */
    void deleteCharacteristicSpecValue(Iterable<CharacteristicSpecValue> characteristicSpecValues);

    /**
     * 根据id查找
     * @param id
     * @return
     */
    CharacteristicSpecValue acquireCharacteristicSpecValue(Long id);

    /**
     * 根据特征规格id查找
     * @param charSpecId
     * @return
     */
    List<CharacteristicSpecValue> findBusinessSpecValueByCharSpecId(Long charSpecId);

    /**
     * 根据上级id查找
     * @param upCharSpecValueId
     * @return
     */
    List<CharacteristicSpecValue> findBusinessSpecValueByUpCharSpecValueId(Long upCharSpecValueId);

    /**
     * 根据特征规格code查找
     * @param charSpecCode
     * @return
     */
    List<CharacteristicSpecValue> findBusinessSpecValueByCharSpecCode(String charSpecCode);

    /**
     * 根据特征规格id和值查找规格值
     * @param charSpecId
     * @param value
     * @return
     */
    CharacteristicSpecValue findBusinessSpecValue(Long charSpecId, String value);

    /**
     * 根据特征规格id和值查找显示值
     * @param charSpecId 规格id
     * @param value 某一可能的规格值
     * @return 规格值
     */
    String findBusinessSpecValueDisplayValue(Long charSpecId, String value);
}
