/*
 * Runs a person database request through a backend and turns its text response into a typed result
 * for a PersonDBCallback. execute hands the request to the backend with a callback, and
 * dispatchResponse then either reports a failure or parses the details with parseResponse, where
 * responseType picks the JSON shape and model class. T is never checked against responseType
 * because every branch casts unchecked, so the caller must pair them, for example responseType 1
 * with a PageableItemList.
 */
package com.ralnevio.facesdk.api;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.callback.PersonDBCallback;
import com.ralnevio.facesdk.model.results.personDb.PageableItemList;
import com.ralnevio.facesdk.model.results.personDb.Person;
import com.ralnevio.facesdk.model.results.personDb.PersonGroup;
import com.ralnevio.facesdk.model.results.personDb.PersonImage;
import com.ralnevio.facesdk.model.results.personDb.SearchPerson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requested data provider.
 *
 * @param <T> is data type which will be returned as response
 */
public class PersonDbRequest<T> {
    /**
     * Selects the parse branch: 0 person, 1 person page, 2 image page, 3 image, 4 group page, 5
     * group, 6 search result list, 7 raw bytes. Any other value parses to null.
     */
    final int responseType;
    final RequestFactory.RequestBackend executor;

    public PersonDbRequest(int responseType, RequestFactory.RequestBackend executor) {
        this.responseType = responseType;
        this.executor = executor;
    }

    /**
     * On success, any parse exception, including a JSONException from malformed text, is logged
     * and reported through onFailure with its message. A failed response with null details gets a
     * fixed message; any other failure is reported with the response's own message.
     */
    private void dispatchResponse(PersonDBCallback personDBCallback, OperationResult response) {
        if (response.success) {
            T result;
            try {
                result = parseResponse(response.details);
            } catch (Exception e) {
                RegulaLog.e(e);
                personDBCallback.onFailure(e.getMessage());
                return;
            }
            personDBCallback.onSuccess(result);
        } else if (response.details == null) {
            if (personDBCallback != null) {
                personDBCallback.onFailure("Response json in null");
            }
        } else {
            String message = response.getMessage();
            if (personDBCallback != null) {
                personDBCallback.onFailure(message);
            }
        }
    }

    /**
     * Null text returns null without checking responseType. Paged branches read "items", "page"
     * and "totalPages". optInt gives 0 for a missing key, and a missing "items" array yields an
     * empty list, so {"page":2} becomes an empty page 2 with 0 total pages. Entries whose
     * fromJSONObject returns null are dropped, so the list can be shorter than the array.
     */
    protected T parseResponse(String response) throws JSONException {
        if (response == null) {
            return null;
        }
        switch (this.responseType) {
            case 0:
                return (T) Person.fromJSONObject(new JSONObject(response));

            case 1:
                PageableItemList personPage = new PageableItemList();
                ArrayList persons = new ArrayList();
                JSONObject personPageJson = new JSONObject(response);
                JSONArray personItems = personPageJson.optJSONArray("items");
                if (personItems != null) {
                    for (int i = 0; i < personItems.length(); i++) {
                        Person person = Person.fromJSONObject(personItems.optJSONObject(i));
                        if (person != null) {
                            persons.add(person);
                        }
                    }
                }
                personPage.setItemsList(persons);
                personPage.setTotalPages(personPageJson.optInt("totalPages"));
                personPage.setPage(personPageJson.optInt("page"));
                return (T) personPage;

            case 2:
                PageableItemList imagePage = new PageableItemList();
                ArrayList images = new ArrayList();
                JSONObject imagePageJson = new JSONObject(response);
                JSONArray imageItems = imagePageJson.optJSONArray("items");
                if (imageItems != null) {
                    for (int i = 0; i < imageItems.length(); i++) {
                        PersonImage image = PersonImage.fromJSONObject(imageItems.optJSONObject(i));
                        if (image != null) {
                            images.add(image);
                        }
                    }
                }
                imagePage.setItemsList(images);
                imagePage.setTotalPages(imagePageJson.optInt("totalPages"));
                imagePage.setPage(imagePageJson.optInt("page"));
                return (T) imagePage;

            case 3:
                return (T) PersonImage.fromJSONObject(new JSONObject(response));

            case 4:
                PageableItemList groupPage = new PageableItemList();
                ArrayList groups = new ArrayList();
                JSONObject groupPageJson = new JSONObject(response);
                JSONArray groupItems = groupPageJson.optJSONArray("items");
                if (groupItems != null) {
                    for (int i = 0; i < groupItems.length(); i++) {
                        PersonGroup group = PersonGroup.fromJSONObject(groupItems.optJSONObject(i));
                        if (group != null) {
                            groups.add(group);
                        }
                    }
                }
                groupPage.setItemsList(groups);
                groupPage.setTotalPages(groupPageJson.optInt("totalPages"));
                groupPage.setPage(groupPageJson.optInt("page"));
                return (T) groupPage;

            case 5:
                return (T) PersonGroup.fromJSONObject(new JSONObject(response));

            case 6:
                ArrayList searchPersons = new ArrayList();
                // The search result is a plain ArrayList of SearchPerson read from "persons", with
                // no paging fields.
                JSONArray personsArray = new JSONObject(response).optJSONArray("persons");
                if (personsArray != null) {
                    for (int i = 0; i < personsArray.length(); i++) {
                        SearchPerson searchPerson = SearchPerson.fromJSONObject(personsArray.optJSONObject(i));
                        if (searchPerson != null) {
                            searchPersons.add(searchPerson);
                        }
                    }
                }
                return (T) searchPersons;

            case 7:
                // Returns the response text encoded as UTF-8 bytes rather than parsing it as JSON.
                return (T) response.getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    /**
     * The executor must be a RequestBackendImpl because it is cast before use. dispatchResponse
     * runs when the backend delivers the response to the lambda.
     */
    public void execute(RequestParams requestEntity, PersonDBCallback personDBCallback) {
        ((RequestBackendImpl) this.executor).execute(requestEntity, response -> dispatchResponse(personDBCallback, response));
    }
}
