package com.ralnevio.facesdk;

import com.ralnevio.facesdk.callback.PersonDBCallback;
import com.ralnevio.facesdk.model.results.personDb.PageableItemList;
import com.ralnevio.facesdk.model.results.personDb.Person;
import com.ralnevio.facesdk.model.results.personDb.PersonGroup;
import com.ralnevio.facesdk.model.results.personDb.PersonImage;
import com.ralnevio.facesdk.model.results.personDb.SearchPerson;
import com.ralnevio.facesdk.request.personDb.EditGroupPersonsRequest;
import com.ralnevio.facesdk.request.personDb.ImageUpload;
import com.ralnevio.facesdk.request.personDb.SearchPersonRequest;

import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for the face SDK's person-database API, as PersonDatabaseImpl implements it.
 */
public interface IPersonDatabase {

    void createPerson(String name, PersonDBCallback<Person> callback);

    void createPerson(String name, String[] groups, PersonDBCallback<Person> callback);

    void createPerson(String name, JSONObject metadata, PersonDBCallback<Person> callback);

    void createPerson(String name, JSONObject metadata, String[] groups, PersonDBCallback<Person> callback);

    void addPersonImage(String personId, ImageUpload imageUpload, PersonDBCallback<PersonImage> callback);

    void getPerson(String personId, PersonDBCallback<Person> callback);

    void updatePerson(Person personToUpdate, PersonDBCallback<Void> callback);

    void deletePerson(String personId, PersonDBCallback<Void> callback);

    void getPersonImages(String personId, PersonDBCallback<PageableItemList<List<PersonImage>, PersonImage>> callback);

    void getPersonImagesForPage(String personId, int pageNumber, int pageSize, PersonDBCallback<PageableItemList<List<PersonImage>, PersonImage>> callback);

    void deletePersonImage(String personId, String faceImageId, PersonDBCallback<Void> callback);

    void getPersonImageById(String personId, String faceImageId, PersonDBCallback<byte[]> callback);

    void createGroup(String groupName, JSONObject metadata, PersonDBCallback<PersonGroup> callback);

    void createGroup(String groupName, PersonDBCallback<PersonGroup> callback);

    void getGroup(String groupId, PersonDBCallback<PersonGroup> callback);

    void updateGroup(PersonGroup groupToUpdate, PersonDBCallback<Void> callback);

    void deleteGroup(String groupId, PersonDBCallback<Void> callback);

    void getGroups(PersonDBCallback<PageableItemList<List<PersonGroup>, PersonGroup>> callback);

    void getGroupsForPage(int pageNumber, int pageSize, PersonDBCallback<PageableItemList<List<PersonGroup>, PersonGroup>> callback);

    void getPersonGroups(String personId, PersonDBCallback<PageableItemList<List<PersonGroup>, PersonGroup>> callback);

    void getPersonGroupsForPage(String personId, int pageNumber, int pageSize, PersonDBCallback<PageableItemList<List<PersonGroup>, PersonGroup>> callback);

    void getPersonsInGroup(String groupId, PersonDBCallback<PageableItemList<List<Person>, Person>> callback);

    void getPersonsInGroupForPage(String groupId, int pageNumber, int pageSize, PersonDBCallback<PageableItemList<List<Person>, Person>> callback);

    void editPersonsInGroup(String groupId, EditGroupPersonsRequest body, PersonDBCallback<Void> callback);

    void searchPerson(SearchPersonRequest searchPersonRequest, PersonDBCallback<List<SearchPerson>> callback);
}
