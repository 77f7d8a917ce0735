/*
 * Implements characteristic spec storage and lookup on top of two Spring Data repositories, one
 * for specs and one for spec values. Writes run in transactions and delegate straight to the spec
 * repository, while reads fill derived display fields before returning. acquireCharacteristicSpec
 * uses the value repository to turn the spec's unit into a unit name. The catalog lookup joins
 * each spec's value display texts into one string.
 */
package com.ai.bss.characteristic.spec.service.impl;

import com.ai.bss.characteristic.spec.model.CharacteristicSpec;
import com.ai.bss.characteristic.spec.model.CharacteristicSpecValue;
import com.ai.bss.characteristic.spec.repository.CharacteristicSpecRepository;
import com.ai.bss.characteristic.spec.repository.CharacteristicSpecValueRepository;
import com.ai.bss.characteristic.spec.service.CharacteristicSpecService;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CharacteristicSpecServiceImpl implements CharacteristicSpecService {

    private static final Logger log = LoggerFactory.getLogger(CharacteristicSpecServiceImpl.class);

    @Autowired
    CharacteristicSpecRepository characteristicSpecRepository;

    @Autowired
	CharacteristicSpecValueRepository characteristicSpecValueRepository;

    @Override
    @Transactional
    public CharacteristicSpec saveCharacteristicSpec(CharacteristicSpec characteristicSpec) {
        return characteristicSpecRepository.save(characteristicSpec);
    }

    @Override
    @Transactional
    public List<CharacteristicSpec> saveCharacteristicSpec(Iterable<CharacteristicSpec> characteristicSpecs) {
        return characteristicSpecRepository.save(characteristicSpecs);
    }

    @Override
    @Transactional
    public void deleteCharacteristicSpec(Long id) {
        // Looking the id up first makes deleting a missing id a no-op, rather than passing it on
        // to the repository's delete.
        CharacteristicSpec characteristicSpec = characteristicSpecRepository.findOne(id);
        if (characteristicSpec != null) {
            characteristicSpecRepository.delete(id);
        }
    }

    @Override
    @Transactional
    public void deleteCharacteristicSpec(CharacteristicSpec characteristicSpec) {
        characteristicSpecRepository.delete(characteristicSpec);
    }

    @Override
    @Transactional
    public void deleteCharacteristicSpec(Iterable<CharacteristicSpec> characteristicSpecs) {
        characteristicSpecRepository.delete(characteristicSpecs);
    }

    @Override
    public CharacteristicSpec acquireCharacteristicSpec(Long id) {
        CharacteristicSpec characteristicSpec = characteristicSpecRepository.findOne(id);
        // Any exception in this block is swallowed, and the spec is returned without a unit name.
        // A unit that is not a number makes Long.parseLong throw. A null spec makes getUnit throw,
        // so null is returned for an unknown id.
        try {
			if (!StringUtils.isEmpty(characteristicSpec.getUnit())) {
				// unit holds the id of a characteristicSpecValue,
				// so resolve it to that value's displayValue
				CharacteristicSpecValue characteristicSpecValue = 
						characteristicSpecValueRepository.findOne(Long.parseLong(characteristicSpec.getUnit()));
				// A unit id with no matching value gives an empty unit name rather than leaving it
				// null.
				characteristicSpec.setUnitName(characteristicSpecValue == null ? "" : characteristicSpecValue.getDisplayValue());
			}
		} catch (Exception e) {
			// ignore
		} 
        return characteristicSpec;
    }

	@Override
	public List<CharacteristicSpec> findAllCharacteristicSpecs() {
		return characteristicSpecRepository.findAll();
	}

	@Override
	public CharacteristicSpec findBusinessSpecByCharSpecCode(String charSpecCode) {
		return characteristicSpecRepository.findByCharSpecCode(charSpecCode);
	}

	@Override
	public CharacteristicSpec findCharacteristicSpecByCharSpecId(Long charSpecId) {
		// Returns null when no spec has this id, and fills no unit name, unlike
		// acquireCharacteristicSpec.
		return characteristicSpecRepository.findOne(charSpecId);
	}

	@Override
	public List<CharacteristicSpec> findCharacteristicSpecByCharSpecCatalogId(Long charSpecCatalogId) {
		List<CharacteristicSpec> characteristicSpecList =
				characteristicSpecRepository.findCharacteristicSpecByCharSpecCatalogId(charSpecCatalogId);
		
		if (characteristicSpecList == null || characteristicSpecList.size() == 0) {
			return characteristicSpecList;
		}
		
		for (CharacteristicSpec characteristicSpec : characteristicSpecList) {
			List<CharacteristicSpecValue> characteristicSpecValueList = characteristicSpec.getCharacteristicSpecValues();
			// Each display value is followed by a comma, so values Red and Blue give "Red,Blue,"
			// with a trailing comma. An empty value list gives an empty string, while a null list
			// leaves the display field unset.
			StringBuffer characteristicSpecValuesDisplay = new StringBuffer();
			if (characteristicSpecValueList != null) {
				for (CharacteristicSpecValue characteristicSpecValue : characteristicSpecValueList) {
					characteristicSpecValuesDisplay.append(characteristicSpecValue.getDisplayValue()).append(",");
				}
				characteristicSpec.setCharacteristicSpecValuesDisplay(characteristicSpecValuesDisplay.toString());
			}
		}
		
		return characteristicSpecList;
	}

}
