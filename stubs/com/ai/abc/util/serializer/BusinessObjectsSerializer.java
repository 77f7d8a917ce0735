/*
 * Stand-in for the maker's serializer of the same name, which is not served:
 * reads JSON into an object with Jackson, ignoring unknown properties as Spring MVC's reader does,
 * and throws IllegalArgumentException for JSON it cannot read, which its callers catch first.
 */
package com.ai.abc.util.serializer;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class BusinessObjectsSerializer {

	private static final ObjectMapper mapper = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	public static Object deserialize(String json, Class clazz) {
		try {
			return mapper.readValue(json, clazz);
		} catch (IOException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

}
