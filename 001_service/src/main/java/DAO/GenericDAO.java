package DAO;

import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.Persistence;
import jakarta.persistence.criteria.CriteriaQuery;

import java.util.List;
import java.util.Map;

/**
 * listar, merge and remover for one entity, each in its own transaction. The database is the H2
 * file named by the system property almconnect.db, else almconnect in the working folder.
 */
public abstract class GenericDAO<T> {

    private static final EntityManagerFactory EMF = Persistence.createEntityManagerFactory("almconnect",
            Map.of("jakarta.persistence.jdbc.url", System.getProperty("almconnect.db", "jdbc:h2:./almconnect")));

    private final Class<T> classe;

    protected GenericDAO(Class<T> classe) {
        this.classe = classe;
    }

    public List<T> listar() {
        return EMF.callInTransaction(em -> {
            CriteriaQuery<T> query = em.getCriteriaBuilder().createQuery(classe);
            return em.createQuery(query.select(query.from(classe))).getResultList();
        });
    }

    public T merge(T objeto) {
        return EMF.callInTransaction(em -> em.merge(objeto));
    }

    public void remover(T objeto) {
        EMF.runInTransaction(em -> em.remove(em.merge(objeto)));
    }

    protected T buscar(Object id) {
        return EMF.callInTransaction(em -> em.find(classe, id));
    }
}
