package com.ai.bss.characteristic.spec.service;

import com.ai.bss.characteristic.spec.model.CharacteristicSpec;

import java.util.List;

/**
 * Storage and lookup of characteristic specs. In CharacteristicSpecServiceImpl only
 * acquireCharacteristicSpec fills unitName, and only the catalog lookup fills
 * characteristicSpecValuesDisplay. findCharacteristicSpecByCharSpecId returns the entity as
 * stored. Deleting by an id that does not exist does nothing.
 */
public interface CharacteristicSpecService {

    /**
     * 根据主键保存 CharacteristicSpec
     * @param characteristicSpec
     * @return
     */
    CharacteristicSpec saveCharacteristicSpec(CharacteristicSpec characteristicSpec);

    /**
     * 根据主键保存所有
     * @param characteristicSpecs
     * @return
     */
    List<CharacteristicSpec> saveCharacteristicSpec(Iterable<CharacteristicSpec> characteristicSpecs);

    /**
     * 根据主键删除 CharacteristicSpec
     * @param id
     */
    void deleteCharacteristicSpec(Long id);

    /**
     * 根据对象删除 CharacteristicSpec
     * @param characteristicSpec
     */
    void deleteCharacteristicSpec(CharacteristicSpec characteristicSpec);

    /**
     * 根据对象删除
     * @param characteristicSpecs
     */
    void deleteCharacteristicSpec(Iterable<CharacteristicSpec> characteristicSpecs);

    /**
     * 根据id获取 CharacteristicSpec 并封装好displayValue
     * @param id
     * @return
     */
    CharacteristicSpec acquireCharacteristicSpec(Long id);

    /**
     * findAll
     * @return
     */
    List<CharacteristicSpec> findAllCharacteristicSpecs();

    /**
     * 根据Code查找
     * @param charSpecCode
     * @return
     */
    CharacteristicSpec findBusinessSpecByCharSpecCode(String charSpecCode);

    /**
     * 根据目录id查找特征列表
     * @param charSpecCatalogId
     * @return
     */
    List<CharacteristicSpec> findCharacteristicSpecByCharSpecCatalogId(Long charSpecCatalogId);
    /**
     * 根据CharSpecId查找规格
     * @param charSpecId
     * @return
     */
	CharacteristicSpec findCharacteristicSpecByCharSpecId(Long charSpecId);
}
