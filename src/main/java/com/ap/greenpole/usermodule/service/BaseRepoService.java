package com.ap.greenpole.usermodule.service;

import io.github.thecarisma.FatalObjCopierException;
import io.github.thecarisma.ObjCopier;

import java.util.Optional;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Each write flushes at once, so constraint errors surface in the calling method.
 */
public class BaseRepoService<T> {

    public JpaRepository<T, Long> repository;

    /**
     * Leaves repository null until a subclass assigns it.
     */
    public BaseRepoService(){

    }
    public BaseRepoService(JpaRepository<T, Long> repository) {
        this.repository = repository;
    }

    public JpaRepository<T, Long>  getRepository(){
        return repository;
    }

    public Page<T> getAll(Pageable pageable){
        return repository.findAll(pageable);
    }

    public T save(T t){
        return repository.saveAndFlush(t);
    }

    public Optional<T> getById(long id){
        return repository.findById(id);
    }
    // String ids are not looked up here; subclasses may override
    public Optional<T> getById(String id){
        return Optional.empty();
    }


    /**
     * ObjCopier.copyFields fills originalData from newData before saving; the entity that is saved
     * and returned is always originalData.
     */
    public T update(T originalData, T newData) throws FatalObjCopierException {
        ObjCopier.copyFields(originalData, newData);
        return repository.saveAndFlush(originalData);
    }


    public T updatePut(T originalData, T newData) {
        // Spring copies newData's properties onto originalData, nulls included, so an absent field
        // in newData clears the stored value; this is the full-replace path.
        BeanUtils.copyProperties(newData, originalData);
        return repository.saveAndFlush(originalData);
    }

    public void delete(T t){
        repository.delete(t);
    }

    public void delete(long id){
        repository.deleteById(id);
    }
}
