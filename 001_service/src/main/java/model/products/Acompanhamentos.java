/*
 * Maps an accompaniment read from a semicolon-separated line, with code, group and subgroup as its
 * combined id. Chave is the matching id class that lookups pass to find.
 */
package model.products;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;

import java.io.Serializable;
import java.util.Objects;

import model.CodigoDescricao;

/**
 * Line: codigo;descricao;grupo;subgrupo. A code is only unique within its group and subgroup, so
 * the three together are the id.
 */
@Entity
@IdClass(Acompanhamentos.Chave.class)
public class Acompanhamentos extends CodigoDescricao {

    @Id
    private String grupo;
    @Id
    private String subgrupo;

    public Acompanhamentos() {
    }

    public Acompanhamentos(String linha) {
        super(linha);
        // The limit of -1 keeps trailing empty fields, so "A1;Desc;G1;" gives an empty subgroup
        // instead of an index error. A line with fewer than four fields still throws.
        String[] valores = linha.split(SEPARADOR, -1);
        grupo = valores[2];
        subgrupo = valores[3];
    }

    public static class Chave implements Serializable {

        private String codigo;
        private String grupo;
        private String subgrupo;

        public Chave() {
        }

        public Chave(String codigo, String grupo, String subgrupo) {
            this.codigo = codigo;
            this.grupo = grupo;
            this.subgrupo = subgrupo;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Chave c && Objects.equals(codigo, c.codigo)
                    && Objects.equals(grupo, c.grupo) && Objects.equals(subgrupo, c.subgrupo);
        }

        @Override
        public int hashCode() {
            return Objects.hash(codigo, grupo, subgrupo);
        }
    }
}
