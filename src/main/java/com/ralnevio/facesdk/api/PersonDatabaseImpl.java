/*
 * Implements the person database API by filling a RequestParams with an operation type, an id and
 * a JSON body, then handing it to the shared backend. Calls that return data go through a new
 * PersonDbRequest whose first argument follows the callback's result type: 0 for Person, 1 for
 * person pages, 2 for image pages, 3 for PersonImage, 4 for group pages, 5 for PersonGroup, 6 for
 * search results and 7 for image bytes. Update, delete and edit calls instead cast the backend to
 * BackendRequestFactory and turn its OperationResult into onSuccess(null) or onFailure.
 */
package com.ralnevio.facesdk.api;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.IPersonDatabase;
import com.ralnevio.facesdk.api.RequestFactory.RequestBackend;
import com.ralnevio.facesdk.callback.PersonDBCallback;
import com.ralnevio.facesdk.model.results.personDb.PageableItemList;
import com.ralnevio.facesdk.model.results.personDb.Person;
import com.ralnevio.facesdk.model.results.personDb.PersonGroup;
import com.ralnevio.facesdk.model.results.personDb.PersonImage;
import com.ralnevio.facesdk.model.results.personDb.SearchPerson;
import com.ralnevio.facesdk.request.personDb.EditGroupPersonsRequest;
import com.ralnevio.facesdk.request.personDb.ImageUpload;
import com.ralnevio.facesdk.request.personDb.SearchPersonRequest;

import java.util.List;

import org.json.JSONObject;

public class PersonDatabaseImpl implements IPersonDatabase {
    /**
     * Set through setBackend, and it must be set before any call. The update, delete and edit
     * methods need a BackendRequestFactory, since they cast it.
     */
    private RequestBackend backend;

    @Override
    public void createPerson(String name, PersonDBCallback<Person> callback) {
        RequestParams params = new RequestParams();
        params.type = 2;
        // The four createPerson overloads differ only in which of name, metadata and groups the
        // builder receives; all of them use type 2.
        params.body = new Person.RequestBuilder().withName(name).build();
        new PersonDbRequest<>(0, backend).execute(params, callback);
    }

    @Override
    public void createPerson(String name, String[] groups, PersonDBCallback<Person> callback) {
        RequestParams params = new RequestParams();
        params.type = 2;
        params.body = new Person.RequestBuilder().withName(name).withGroups(groups).build();
        new PersonDbRequest<>(0, backend).execute(params, callback);
    }

    @Override
    public void createPerson(String name, JSONObject metadata, PersonDBCallback<Person> callback) {
        RequestParams params = new RequestParams();
        params.type = 2;
        params.body = new Person.RequestBuilder().withName(name).withMetadata(metadata).build();
        new PersonDbRequest<>(0, backend).execute(params, callback);
    }

    @Override
    public void createPerson(String name, JSONObject metadata, String[] groups, PersonDBCallback<Person> callback) {
        RequestParams params = new RequestParams();
        params.type = 2;
        params.body = new Person.RequestBuilder().withName(name).withMetadata(metadata).withGroups(groups).build();
        new PersonDbRequest<>(0, backend).execute(params, callback);
    }

    @Override
    public void addPersonImage(String personId, ImageUpload imageUpload, PersonDBCallback<PersonImage> callback) {
        RequestParams params = new RequestParams();
        params.type = 6;
        params.id = personId;

        // With a null upload no body is set, and the request is still sent.
        if (imageUpload != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("image", imageUpload.toJsonObject());
            } catch (Exception e) {
                RegulaLog.e(e);
            }
            params.body = jsonObject.toString();
        }
        // Image uploads use type 6 with request kind 3, which matches the PersonImage callback.
        new PersonDbRequest<>(3, backend).execute(params, callback);
    }

    @Override
    public void getPerson(String personId, PersonDBCallback<Person> callback) {
        RequestParams params = new RequestParams();
        // Single-item reads pass only the id, so page and pageSize stay null.
        params.type = 1;
        params.id = personId;
        new PersonDbRequest<>(0, backend).execute(params, callback);
    }

    @Override
    public void updatePerson(Person personToUpdate, final PersonDBCallback<Void> callback) {
        RequestParams params = new RequestParams();
        // Both the id and the body come from the person itself, so a null person throws before any
        // request is made.
        params.id = personToUpdate.getId();
        params.type = 3;
        params.body = personToUpdate.toJson();
        ((BackendRequestFactory) backend).execute(params, result -> onUpdatePersonResult(callback, result));
    }

    @Override
    public void deletePerson(String personId, final PersonDBCallback<Void> callback) {
        RequestParams params = new RequestParams();
        params.id = personId;
        // A delete sends only the id, with no body.
        params.type = 4;
        ((BackendRequestFactory) backend).execute(params, result -> onDeletePersonResult(callback, result));
    }

    @Override
    public void getPersonImages(String personId, PersonDBCallback<PageableItemList<List<PersonImage>, PersonImage>> callback) {
        RequestParams params = new RequestParams();
        params.type = 5;
        params.id = personId;
        new PersonDbRequest<>(2, backend).execute(params, callback);
    }

    @Override
    public void getPersonImagesForPage(String personId, int pageNumber, int pageSize, PersonDBCallback<PageableItemList<List<PersonImage>, PersonImage>> callback) {
        RequestParams params = new RequestParams();
        params.type = 5;
        params.id = personId;
        // The paged variants differ from the plain ones only in setting page and pageSize; the
        // plain ones leave both null.
        params.pageSize = pageSize;
        params.page = pageNumber;
        new PersonDbRequest<>(2, backend).execute(params, callback);
    }

    @Override
    public void deletePersonImage(String personId, String faceImageId, final PersonDBCallback<Void> callback) {
        RequestParams params = new RequestParams();
        params.type = 8;
        // The image is addressed by one id that joins both values with an underscore; for example,
        // "p1" and "img9" give "p1_img9".
        params.id = String.format("%s_%s", personId, faceImageId);
        ((BackendRequestFactory) backend).execute(params, result -> onDeletePersonImageResult(callback, result));
    }

    @Override
    public void getPersonImageById(String personId, String faceImageId, PersonDBCallback<byte[]> callback) {
        RequestParams params = new RequestParams();
        params.type = 7;
        params.id = String.format("%s_%s", personId, faceImageId);
        // Uses the same joined id as deletePersonImage, with type 7 and the request kind whose
        // callback takes raw bytes.
        new PersonDbRequest<>(7, backend).execute(params, callback);
    }

    @Override
    public void createGroup(String groupName, JSONObject metadata, PersonDBCallback<PersonGroup> callback) {
        RequestParams params = new RequestParams();
        params.type = 12;
        // Group creation mirrors createPerson, building the body with PersonGroup's builder under
        // type 12.
        params.body = new PersonGroup.RequestBuilder().withName(groupName).withMetadata(metadata).build();
        new PersonDbRequest<>(5, backend).execute(params, callback);
    }

    @Override
    public void createGroup(String groupName, PersonDBCallback<PersonGroup> callback) {
        RequestParams params = new RequestParams();
        params.type = 12;
        params.body = new PersonGroup.RequestBuilder().withName(groupName).build();
        new PersonDbRequest<>(5, backend).execute(params, callback);
    }

    @Override
    public void getGroup(String groupId, PersonDBCallback<PersonGroup> callback) {
        RequestParams params = new RequestParams();
        params.type = 15;
        params.id = groupId;
        new PersonDbRequest<>(5, backend).execute(params, callback);
    }

    @Override
    public void updateGroup(PersonGroup groupToUpdate, final PersonDBCallback<Void> callback) {
        RequestParams params = new RequestParams();
        // As in updatePerson, the group supplies both the id and the body.
        params.id = groupToUpdate.getId();
        params.type = 13;
        params.body = groupToUpdate.toJson();
        ((BackendRequestFactory) backend).execute(params, result -> onUpdateGroupResult(callback, result));
    }

    @Override
    public void deleteGroup(String groupId, final PersonDBCallback<Void> callback) {
        RequestParams params = new RequestParams();
        params.id = groupId;
        params.type = 14;
        ((BackendRequestFactory) backend).execute(params, result -> onDeleteGroupResult(callback, result));
    }

    @Override
    public void getGroups(PersonDBCallback<PageableItemList<List<PersonGroup>, PersonGroup>> callback) {
        RequestParams params = new RequestParams();
        params.type = 10;
        // Listing all groups sends neither an id nor paging.
        new PersonDbRequest<>(4, backend).execute(params, callback);
    }

    @Override
    public void getGroupsForPage(int pageNumber, int pageSize, PersonDBCallback<PageableItemList<List<PersonGroup>, PersonGroup>> callback) {
        RequestParams params = new RequestParams();
        params.type = 10;
        params.page = pageNumber;
        params.pageSize = pageSize;
        // Paging values are passed as given, with no range check here.
        new PersonDbRequest<>(4, backend).execute(params, callback);
    }

    @Override
    public void getPersonGroups(String personId, PersonDBCallback<PageableItemList<List<PersonGroup>, PersonGroup>> callback) {
        RequestParams params = new RequestParams();
        params.type = 9;
        // The id here is the person's id, unlike getGroup, which sends a group id.
        params.id = personId;
        new PersonDbRequest<>(4, backend).execute(params, callback);
    }

    @Override
    public void getPersonGroupsForPage(String personId, int pageNumber, int pageSize, PersonDBCallback<PageableItemList<List<PersonGroup>, PersonGroup>> callback) {
        RequestParams params = new RequestParams();
        params.type = 9;
        params.id = personId;
        params.page = pageNumber;
        params.pageSize = pageSize;
        new PersonDbRequest<>(4, backend).execute(params, callback);
    }

    @Override
    public void getPersonsInGroup(String groupId, PersonDBCallback<PageableItemList<List<Person>, Person>> callback) {
        RequestParams params = new RequestParams();
        params.type = 11;
        params.id = groupId;
        // Persons in a group use kind 1, which matches the person-page callback, keyed by the
        // group id.
        new PersonDbRequest<>(1, backend).execute(params, callback);
    }

    @Override
    public void getPersonsInGroupForPage(String groupId, int pageNumber, int pageSize, PersonDBCallback<PageableItemList<List<Person>, Person>> callback) {
        RequestParams params = new RequestParams();
        params.type = 11;
        params.id = groupId;
        params.page = pageNumber;
        params.pageSize = pageSize;
        new PersonDbRequest<>(1, backend).execute(params, callback);
    }

    @Override
    public void editPersonsInGroup(String groupId, EditGroupPersonsRequest body, final PersonDBCallback<Void> callback) {
        RequestParams params = new RequestParams();
        params.id = groupId;
        params.type = 16;
        // The membership changes travel in the body, while the group id goes in the id.
        params.body = body.toJson();
        ((BackendRequestFactory) backend).execute(params, result -> onEditPersonsResult(callback, result));
    }

    @Override
    public void searchPerson(SearchPersonRequest searchPersonRequest, PersonDBCallback<List<SearchPerson>> callback) {
        // A null request returns at once without invoking the callback, so the caller gets neither
        // success nor failure.
        if (searchPersonRequest == null) return;

        RequestParams params = new RequestParams();
        params.type = 17;
        // Search sends only a body, with no id set.
        params.body = searchPersonRequest.toJson();
        new PersonDbRequest<>(6, backend).execute(params, callback);
    }

    /**
     * Each Void handler passes a failed result to onFailure with its message, or the generic
     * fallback, and a successful one to onSuccess(null).
     */
    private static void onDeletePersonImageResult(PersonDBCallback<Void> callback, OperationResult result) {
        if (!result.success) {
            callback.onFailure(result.getMessage());
            return;
        }
        callback.onSuccess(null);
    }

    private static void onUpdatePersonResult(PersonDBCallback<Void> callback, OperationResult result) {
        if (!result.success) {
            callback.onFailure(result.getMessage());
            return;
        }
        callback.onSuccess(null);
    }

    private static void onDeletePersonResult(PersonDBCallback<Void> callback, OperationResult result) {
        if (!result.success) {
            callback.onFailure(result.getMessage());
            return;
        }
        callback.onSuccess(null);
    }

    /**
     * These three handlers test success positively but behave exactly like the three above.
     */
    private static void onDeleteGroupResult(PersonDBCallback<Void> callback, OperationResult result) {
        if (result.success) {
            callback.onSuccess(null);
        } else {
            callback.onFailure(result.getMessage());
        }
    }

    private static void onUpdateGroupResult(PersonDBCallback<Void> callback, OperationResult result) {
        if (result.success) {
            callback.onSuccess(null);
        } else {
            callback.onFailure(result.getMessage());
        }
    }

    private static void onEditPersonsResult(PersonDBCallback<Void> callback, OperationResult result) {
        if (result.success) {
            callback.onSuccess(null);
        } else {
            callback.onFailure(result.getMessage());
        }
    }

    /**
     * Must be called before any request method, since each one reads this field when it runs.
     */
    public void setBackend(RequestBackend backend) {
        this.backend = backend;
    }
}
