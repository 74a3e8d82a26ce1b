/*
 * Checks that the service forwards saves, reads and deletes to a mocked JPA repository, and that
 * update skips null incoming fields while updatePut copies them.
 */
package com.ap.greenpole.usermodule.service;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import org.junit.jupiter.api.Test;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

class BaseRepoServiceTest {

    public static class Bean {
        String name, note;
        Bean(String n, String o) { name = n; note = o; }
        public String getName() { return name; }
        public void setName(String n) { name = n; }
        public String getNote() { return note; }
        public void setNote(String o) { note = o; }
    }

    @SuppressWarnings("unchecked")
    JpaRepository<Bean, Long> repo = mock(JpaRepository.class);
    /**
     * JUnit creates a fresh instance per test, so each test gets its own mock and its verify
     * counts start at zero.
     */
    BaseRepoService<Bean> service = new BaseRepoService<>(repo);

    @Test
    void updateKeepsWhatNewDataLeavesNullAndUpdatePutClearsIt() throws Exception {
        Bean stored = new Bean("a", "kept");
        service.update(stored, new Bean("b", null));
        // The null note in the new data leaves "kept" in place.
        assertEquals("b kept", stored.name + " " + stored.note);
        service.updatePut(stored, new Bean("c", null));
        assertEquals("c null", stored.name + " " + stored.note);
        // Both update modes persist the same stored object, once each.
        verify(repo, times(2)).saveAndFlush(stored);
    }

    @Test
    void saveGetAndDeleteReachTheRepository() {
        Bean b = new Bean("a", null);
        service.save(b);
        verify(repo).saveAndFlush(b);
        service.getAll(Pageable.ofSize(5));
        // This matches because a separately built page of size 5 compares equal.
        verify(repo).findAll(Pageable.ofSize(5));
        service.getById(7);
        // The int id reaches the repository as a long.
        verify(repo).findById(7L);
        assertTrue(service.getById("7").isEmpty());
        service.delete(b);
        verify(repo).delete(b);
        service.delete(7);
        verify(repo).deleteById(7L);
    }
}
