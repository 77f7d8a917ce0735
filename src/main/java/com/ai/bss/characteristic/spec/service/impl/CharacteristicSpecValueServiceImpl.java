/*
 * Implements characteristic spec value storage and lookup over a single Spring Data repository.
 * Saves and deletes run in transactions and pass straight through. Reads query by id, by owning
 * spec id or code, by parent value id, or by spec id plus value, and several of them are cached
 * under named caches. The display-value lookup builds on the spec-id-plus-value query.
 */
package com.ai.bss.characteristic.spec.service.impl;

import com.ai.bss.characteristic.spec.model.CharacteristicSpecValue;
import com.ai.bss.characteristic.spec.repository.CharacteristicSpecValueRepository;
import com.ai.bss.characteristic.spec.service.CharacteristicSpecValueService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CharacteristicSpecValueServiceImpl implements CharacteristicSpecValueService {

    private static final Logger log = LoggerFactory.getLogger(CharacteristicSpecValueServiceImpl.class);

    @Autowired
	CharacteristicSpecValueRepository characteristicSpecValueRepository;

    @Override
    @Transactional
    public CharacteristicSpecValue saveCharacteristicSpecValue(CharacteristicSpecValue characteristicSpecValue) {
        return characteristicSpecValueRepository.save(characteristicSpecValue);
    }

    @Override
    @Transactional
    public List<CharacteristicSpecValue> saveCharacteristicSpecValue(Iterable<CharacteristicSpecValue> characteristicSpecValues) {
        return characteristicSpecValueRepository.save(characteristicSpecValues);
    }

    @Override
    @Transactional
    public void deleteCharacteristicSpecValue(Long id) {
        // Unlike the spec service, there is no existence check before deleting by id.
        characteristicSpecValueRepository.delete(id);
   }

    @Override
    @Transactional
    public void deleteCharacteristicSpecValue(CharacteristicSpecValue characteristicSpecValue) {
        characteristicSpecValueRepository.delete(characteristicSpecValue);
    }

    @Override
    @Transactional
    public void deleteCharacteristicSpecValue(Iterable<CharacteristicSpecValue> characteristicSpecValues) {
        characteristicSpecValueRepository.delete(characteristicSpecValues);
    }

    @Override
    @Cacheable(value = "CharacteristicSpecValue")
    public CharacteristicSpecValue acquireCharacteristicSpecValue(Long id) {
        // A null id short-circuits to null without touching the repository.
        if(id == null){
            return null;
        }
        return characteristicSpecValueRepository.findOne(id);
    }

    @Override
    @Cacheable(value="CharacteristicSpecValueList")
	public List<CharacteristicSpecValue> findBusinessSpecValueByCharSpecId(Long charSpecId) {
		// Results are cached per spec id in the CharacteristicSpecValueList cache and are ordered
		// by the values' sequence.
		return characteristicSpecValueRepository.findByCharacteristicSpec_CharSpecIdOrderBySequence(charSpecId);
	}

    @Override
	public List<CharacteristicSpecValue> findBusinessSpecValueByUpCharSpecValueId(Long upCharSpecValueId) {
		return characteristicSpecValueRepository.findByUpCharSpecValueIdOrderBySequence(upCharSpecValueId);
	}

	@Override
	public List<CharacteristicSpecValue> findBusinessSpecValueByCharSpecCode(String charSpecCode) {
		return characteristicSpecValueRepository.findByCharacteristicSpec_CharSpecCode(charSpecCode);
	}

	@Override
	@Cacheable(value = "CharacteristicSpecValue")
	public CharacteristicSpecValue findBusinessSpecValue(Long charSpecId, String value) {
		return characteristicSpecValueRepository.findByCharacteristicSpec_CharSpecIdAndValue(charSpecId, value);
	}

	@Override
	public String findBusinessSpecValueDisplayValue(Long charSpecId, String value) {
		// The call goes through this rather than the Spring proxy, so with proxy-based caching
		// findBusinessSpecValue's cache is not consulted and the repository is queried each time.
		// A missing value gives null.
		CharacteristicSpecValue characteristicSpecValue = findBusinessSpecValue(charSpecId, value);
		return characteristicSpecValue == null ? null : characteristicSpecValue.getDisplayValue();
	}

}
