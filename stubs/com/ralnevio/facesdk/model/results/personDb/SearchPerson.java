package com.ralnevio.facesdk.model.results.personDb;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the face SDK's person search hit: the person with the matching images.
 */
public class SearchPerson extends Person {

    private final List<SearchPersonImage> images = new ArrayList<>();

    public static SearchPerson fromJSONObject(JSONObject json) {
        if (json == null) return null;
        SearchPerson person = new SearchPerson();
        populate(person, json);
        JSONArray images = json.optJSONArray("images");
        for (int i = 0; images != null && i < images.length(); i++) {
            SearchPersonImage image = SearchPersonImage.fromJSONObject(images.optJSONObject(i));
            if (image != null) person.images.add(image);
        }
        return person;
    }

    public List<SearchPersonImage> getImages() {
        return images;
    }
}
